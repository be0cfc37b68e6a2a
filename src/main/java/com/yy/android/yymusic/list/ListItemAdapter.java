package com.yy.android.yymusic.list;

import android.content.Context;

/**
 * A list row, the same as ListItemBase.
 */
public abstract class ListItemAdapter extends ListItemBase {

    public ListItemAdapter(Context context, int viewType) {
        super(context, viewType);
    }
}
