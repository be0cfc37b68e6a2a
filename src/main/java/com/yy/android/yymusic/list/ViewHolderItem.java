package com.yy.android.yymusic.list;

import android.content.Context;

/**
 * A list row, the same as ListItemBase.
 */
public abstract class ViewHolderItem extends ListItemBase {

    public ViewHolderItem(Context context, int viewType) {
        super(context, viewType);
    }
}
