/*
 * Base for comment list items that fixes the view type at 2, the one type the adapter's
 * keepCommentsOnly keeps.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.content.Context;

import com.yy.android.yymusic.list.ListItemBase;

/**
 * comment item base item
 */
public abstract class CommentItemBase extends ListItemBase
{
    public CommentItemBase(Context context)
    {
        super(context);
        viewType = 2;

    }

    @Override
    public final int getViewType()
    {
        return 2;
    }
}
