/*
 * Non-clickable placeholder row with view type 3, the type the adapter's removeNoDataItem removes;
 * it shows one message from a string resource.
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
 * a list item with no data message
 */
public final class NoDataItem extends ListItemBase
{
    /**
     * A string resource id; the one-argument constructor uses the default no-comments message, and
     * the other takes any id from the caller.
     */
    private int emptyMessageId = 0;

    public NoDataItem(Context context)
    {
        // view type 3: no data item
        super(context, 3);
        emptyMessageId = R.string.comments_no_data;
    }

    public NoDataItem(Context context, int emptyMessageId)
    {
        super(context, 3);
        this.emptyMessageId = emptyMessageId;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.list_item_no_comments, parent, false);
        NoDataHolder holder = new NoDataHolder(root);
        return holder;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int listPosition, int layoutPosition)
    {
        NoDataHolder h = (NoDataHolder) holder;
        // setText with an int treats the value as a resource id, so it must name an existing
        // string.
        h.message.setText(emptyMessageId);
    }

    @Override
    public boolean isEnabled()
    {
        return false;
    }
}
