package com.yy.android.yymusic.list;

import android.content.Context;
import android.view.ViewGroup;

/**
 * One row of a list. The row's view type picks the recycled views it may be bound to:
 * createViewHolder builds a row view of that type, bindViewHolder fills it for this item.
 */
public abstract class ListItem {

    protected Context baseContext;

    protected int viewType;

    protected ListItem() {
    }

    public ListItem(Context context) {
        this(context, 0);
    }

    public ListItem(Context context, int viewType) {
        this.baseContext = context;
        this.viewType = viewType;
    }

    public Context getContext() {
        return baseContext;
    }

    public int getViewType() {
        return viewType;
    }

    public abstract ListViewHolderBase createViewHolder(ViewGroup parent);

    /**
     * Fills a holder made by createViewHolder of an item of the same view type. position is the
     * row in the list; subPosition is the row's view type for list adapters.
     */
    public void bindViewHolder(ListViewHolderBase holder, int position, int subPosition) {
    }

    /**
     * A row that is not enabled cannot be clicked or selected in the list.
     */
    public boolean isEnabled() {
        return true;
    }
}
