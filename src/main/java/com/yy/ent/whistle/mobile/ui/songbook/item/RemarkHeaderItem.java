/*
 * Binds one recommendation's header into a recycled row and acts as the ThumbView's state
 * listener. bindViewHolder fills the text and thumb count from the current RemarkInfo, which
 * setRemarkInfo can replace before the next bind. The ThumbView then asks canToggle before a tap
 * and reports the result to onSelectedChanged. Both calls go through the HeaderClickListener's
 * enabled flag.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.musicgroup.RemarkInfo;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.dialog.HeaderClickListener;
import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbStateListener;
import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbView;

/**
 * Header of one recommendation: its author, its text and the thumb-up button with the count.
 * A thumb tap is allowed when the listener is enabled and reported to it as the new state.
 */
public class RemarkHeaderItem extends CommentItemBase implements ThumbStateListener {

    private RemarkInfo remarkInfo;

    /**
     * May be null. Then canToggle refuses every tap and onSelectedChanged does nothing.
     */
    private final HeaderClickListener listener;

    public RemarkHeaderItem(Context context, RemarkInfo remarkInfo, HeaderClickListener listener) {
        super(context);
        this.remarkInfo = remarkInfo;
        this.listener = listener;
    }

    public void setRemarkInfo(RemarkInfo remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_remark_header, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int subPosition) {
        Holder h = (Holder) holder;
        // With no remark the text views are left as they are. A missing user shows an empty
        // creator name.
        RemarkVo remark = remarkInfo != null ? remarkInfo.getRemark() : null;
        if (remark != null) {
            h.contentView.setText(remark.getContent());
            h.creatorView.setText(remark.getUser() != null ? remark.getUser().getNick() : "");
        }
        if (remarkInfo != null) {
            // The thumb shows as selected only for STATE_FAVORED, next to the count from
            // getUpCount.
            h.thumbView.setCountAndSelected(remarkInfo.getThumbState() == ThumbState.STATE_FAVORED,
                    remarkInfo.getUpCount());
        }
        // Set on every bind so a recycled ThumbView reports to the item now bound to it.
        h.thumbView.setStateListener(this);
    }

    @Override
    public boolean isEnabled() {
        // The row itself takes no list clicks; only the thumb view reacts to taps.
        return false;
    }

    @Override
    public boolean canToggle() {
        return listener != null && listener.isEnabled();
    }

    @Override
    public void onSelectedChanged(boolean selected) {
        if (listener != null) {
            // The new state becomes the listener's enabled flag, which canToggle reads back.
            // Example: after a tap that deselects, the flag is false and later taps are refused
            // until something sets it again.
            listener.setEnabled(selected);
        }
    }

    static final class Holder extends ListViewHolderBase {
        final TextView contentView;
        final TextView creatorView;
        final ThumbView thumbView;

        Holder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.sbk_recommend_content);
            creatorView = (TextView) itemView.findViewById(R.id.recommend_creator);
            thumbView = (ThumbView) itemView.findViewById(R.id.thumb_view);
        }
    }
}
