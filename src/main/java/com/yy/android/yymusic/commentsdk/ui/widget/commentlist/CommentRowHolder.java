/*
 * Holds one inflated comment row. The constructor looks up each child view by id once, so binding
 * can set them directly, and it keeps the row item that created it.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbView;

/**
 * comment row item view holder
 */
public final class CommentRowHolder extends ListViewHolderBase
{

    /**
     * Back-reference to the row item that built this holder.
     */
    final CommentRowItem owner;

    public ImageView creatorIcon;

    public TextView creatorNick;

    public TextView createTime;

    public TextView commentContent;

    public TextView replyContent;

    public ThumbView thumbView;

    /**
     * The inflated row itself, which the item uses as the click target for the whole comment.
     */
    public View rootView;

    public CommentRowHolder(CommentRowItem item, View v)
    {
        super(v);
        owner = item;
        creatorIcon = (ImageView) v.findViewById(R.id.comment_creator_icon);
        creatorNick = (TextView) v.findViewById(R.id.creator_nick);
        createTime = (TextView) v.findViewById(R.id.create_time);
        commentContent = (TextView) v.findViewById(R.id.comment_content);
        replyContent = (TextView) v.findViewById(R.id.reply_content);
        thumbView = (ThumbView) v.findViewById(R.id.thumb_view);
        rootView = v;
    }
}
