/*
 * Loading row placed in the list with view type 4, the type the adapter's removeLoadingItem looks
 * for. State 0 shows the loading text with a progress bar. State 1 shows the failure text, hides
 * the progress bar and makes the wrapper clickable, so a tap is forwarded to the listener the
 * caller supplied.
 */
package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * loading item
 */
public final class LoadingItem extends ListItemBase implements OnClickListener
{
    /**
     * Defaults to 0, loading; setState only stores the value, so the row changes on its next bind.
     */
    private int state;

    private int loadingMessageId = -1;

    private int failMessageId = -1;

    private OnClickListener listener;

    public LoadingItem(Context context, OnClickListener listener)
    {
        // view type 4: loading item
        super(context, 4);
        loadingMessageId = R.string.comment_loading;
        failMessageId = R.string.comment_loading_fail;
        this.listener = listener;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.list_item_loading_comments, parent, false);
        LoadingHolder holder = new LoadingHolder(root);
        return holder;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int listPosition, int layoutPosition)
    {
        LoadingHolder h = (LoadingHolder) holder;
        // Any state other than 0 or 1 leaves the views as they were.
        if (state == 0)
        {
            h.message.setText(loadingMessageId);
            h.progress.setVisibility(View.VISIBLE);
        }
        // loading fail
        else if (state == 1)
        {
            h.message.setText(failMessageId);
            h.progress.setVisibility(View.GONE);
            // Attached only here and never cleared, so a later bind in state 0 keeps it on the
            // wrapper.
            h.wrapper.setOnClickListener(this);
        }
    }

    @Override
    public boolean isEnabled()
    {
        return false;
    }

    @Override
    public void onClick(View v)
    {
        if (null != listener)
        {
            listener.onClick(v);
        }
    }
}
