/*
 * Title row of the comment list, view type 1, which shows a title and a count through a string
 * resource template.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * comment title item
 */
public final class CommentTitleItem extends ListItemBase
{

    private String title;

    /**
     * Kept apart from the title so setCount can update it without creating a new item.
     */
    private int count;

    public CommentTitleItem(Context context, String title, int count)
    {
        super(context);
        this.title = title;
        this.count = count;
    }

    @Override
    public int getViewType()
    {
        return 1;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.list_item_comment_title, parent, false);
        CommentTitleHolder holder = new CommentTitleHolder(this, root);
        return holder;
    }

    /**
     * Only stores the value; the shown text changes on the next bind.
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int listPosition, int layoutPosition)
    {
        CommentTitleHolder h = (CommentTitleHolder) holder;
        String t = getContext().getString(R.string.comment_title_template);
        // The resource string is used as a format pattern, with the title as the first argument
        // and the count as the second. Any placeholders must accept a string and then an integer
        // in that order, or String.format throws.
        h.title.setText(String.format(t, title, count));
    }

    /**
     * @return the count
     */
    public int getCount()
    {
        return count;
    }
}
