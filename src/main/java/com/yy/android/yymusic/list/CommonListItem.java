package com.yy.android.yymusic.list;

import android.content.Context;

/**
 * A list row, the same as ListItemBase.
 */
public abstract class CommonListItem extends ListItemBase {

    public CommonListItem(Context context, int viewType) {
        super(context, viewType);
    }
}
