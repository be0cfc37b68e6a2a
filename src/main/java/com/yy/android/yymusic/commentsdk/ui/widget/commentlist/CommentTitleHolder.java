/*
 * Holds the inflated title row, looking up its text view by id once, and keeps a back-reference to
 * the title item that created it.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.view.View;
import android.widget.TextView;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * comment title holder
 */
public final class CommentTitleHolder extends ListViewHolderBase
{
    final CommentTitleItem owner;

    public TextView title;

    public CommentTitleHolder(CommentTitleItem item, View view)
    {
        super(view);
        owner = item;
        title = (TextView) view.findViewById(R.id.comment_title);
    }
}
