package com.yy.android.yymusic.list;

import android.content.Context;

/**
 * A list row, the same as ListItemBase.
 */
public abstract class ViewListItem extends ListItemBase {

    public ViewListItem(Context context) {
        super(context);
    }

    public ViewListItem(Context context, int viewType) {
        super(context, viewType);
    }
}
