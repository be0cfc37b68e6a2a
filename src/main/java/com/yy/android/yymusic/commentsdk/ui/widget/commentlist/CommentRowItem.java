/*
 * Renders one comment, and optionally the comment it replies to, into a CommentRowHolder, and
 * routes user actions to a CommentActionListener. createViewHolder inflates the row layout, and
 * bindViewHolder fills the avatar, nick, time, text and thumb control from the comment each time a
 * row is shown. Row clicks reach the listener through onClick. Thumb toggles reach it through a
 * CommentThumbListener, which reads the package-private comment and listener fields.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;
import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbView;

/**
 * comment row item
 */
public final class CommentRowItem extends ListItemBase implements OnClickListener
{

    CommentItem comment;

    /**
     * Optional; when it is non-null, the row shows the reply layout with both texts prefixed and
     * highlighted.
     */
    private CommentItem reply;

    /**
     * May be null; then clicks and thumb toggles are dropped, and toggling is not blocked.
     */
    CommentActionListener listener;

    public CommentRowItem(Context context, CommentItem comment, CommentItem reply,
            CommentActionListener listener)
    {
        super(context);
        this.comment = comment;
        this.reply = reply;
        this.listener = listener;
    }

    @Override
    public int getViewType()
    {
        return 0;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.list_item_comment_row, parent, false);
        CommentRowHolder holder = new CommentRowHolder(this, root);
        return holder;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int listPosition, int layoutPosition)
    {
        CommentRowHolder h = (CommentRowHolder) holder;

        // With a null comment nothing is bound, so the views keep whatever they last showed.
        if (null != comment)
        {
            // The default user icon covers loading, an empty address and a failed load; the
            // options are rebuilt on every bind.
            ImageLoader.getInstance().displayImage(
                    comment.getAvatar2(),
                    h.creatorIcon,
                    new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_default_icon)
                            .showImageForEmptyUri(R.drawable.user_default_icon).showImageOnFail(R.drawable.user_default_icon).cacheInMemory(true)
                            .imageScaleType(ImageScaleType.EXACTLY).build());

            h.creatorNick.setText(comment.getNick2());
            h.createTime.setText(DateUtils.formatTime(getContext(), comment.getTime()));

            // Set on each bind so a tap anywhere on the row calls onClick, which passes this
            // item's comment to the listener.
            h.rootView.setOnClickListener(this);

            if (null != reply)
            {
                h.replyContent.setVisibility(View.VISIBLE);

                // comment text prefixed with "reply @nick:", prefix highlighted
                TextView tv = h.commentContent;
                // Both prefixes use the reply's nick, not the comment's own.
                String replyNick = reply.getNick2();
                String commentText = comment.getContent();
                // A missing text is replaced by a fixed notice; otherwise the concatenation below
                // would show the word null.
                if (null == commentText)
                {
                    // "this comment may have been deleted"
                    commentText = "\u8be5\u8bc4\u8bba\u53ef\u80fd\u5df2\u88ab\u5220\u9664";
                }
                String prefix;
                if (null != replyNick)
                {
                    prefix = String.format("\u56de\u590d @%1$s:", replyNick);
                }
                else
                {
                    // With no nick the prefix is empty, and the span below covers zero characters.
                    prefix = "";
                }
                int prefixLength = prefix.length();
                SpannableString text = new SpannableString(prefix + commentText);
                int color = context.getResources().getColor(R.color.comment_text_color_secondary);
                text.setSpan(new ForegroundColorSpan(color), 0, prefixLength,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(text);

                // replied comment text prefixed with "@nick:", prefix highlighted
                tv = h.replyContent;
                String replyNick2 = reply.getNick2();
                String replyText = reply.getContent();
                if (null == replyText)
                {
                    // "this comment may have been deleted"
                    replyText = "\u8be5\u8bc4\u8bba\u53ef\u80fd\u5df2\u88ab\u5220\u9664";
                }
                String replyPrefix;
                if (null != replyNick2)
                {
                    replyPrefix = String.format("@%1$s:", replyNick2);
                }
                else
                {
                    replyPrefix = "";
                }
                // Example: nick Ann gives "@Ann:", length 5, so characters 0 to 4 take the
                // secondary colour and the reply text keeps the default colour.
                int replyPrefixLength = replyPrefix.length();
                SpannableString replySpannable = new SpannableString(replyPrefix + replyText);
                int replyColor = context.getResources().getColor(R.color.comment_text_color_secondary);
                replySpannable.setSpan(new ForegroundColorSpan(replyColor), 0, replyPrefixLength,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(replySpannable);
            }
            else
            {
                // Without a reply, the content is shown as is with no null fallback, and the reply
                // view is hidden.
                h.commentContent.setText(comment.getContent());
                h.replyContent.setVisibility(View.GONE);
            }

            // Thumbs are shown only for comments where isRemark holds, and a new thumb listener
            // bound to this item is set on each bind.
            if (comment.isRemark())
            {
                h.thumbView.setVisibility(View.VISIBLE);
                ThumbView thumbView = h.thumbView;
                if (null != thumbView && null != comment)
                {
                    // Not ready disables the control and shows it unselected, and favored shows it
                    // selected. Any other state shows it enabled and unselected. In all three
                    // cases the rank is shown as the count.
                    if (comment.getThumbState() == ThumbState.STATE_NOT_READY)
                    {
                        thumbView.setEnabled(false);
                        thumbView.setCountAndSelected(false, comment.getRank());
                    }
                    else if (comment.getThumbState() == ThumbState.STATE_FAVORED)
                    {
                        thumbView.setEnabled(true);
                        thumbView.setCountAndSelected(true, comment.getRank());
                    }
                    else
                    {
                        thumbView.setEnabled(true);
                        thumbView.setCountAndSelected(false, comment.getRank());
                    }
                }
                h.thumbView.setStateListener(new CommentThumbListener(this));
            }
            else
            {
                h.thumbView.setVisibility(View.GONE);
            }
        }
    }

    public CommentItem getComment()
    {
        return comment;
    }

    @Override
    public void onClick(View v)
    {
        if (null != listener)
        {
            listener.onCommentClicked(comment);
        }
    }
}
