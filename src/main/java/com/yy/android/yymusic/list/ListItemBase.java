package com.yy.android.yymusic.list;

import android.content.Context;

/**
 * A list row that keeps its context in the field context.
 */
public abstract class ListItemBase extends ListItem {

    protected Context context;

    public ListItemBase(Context context) {
        this(context, 0);
    }

    public ListItemBase(Context context, int viewType) {
        super(context, viewType);
        this.context = context;
    }
}
