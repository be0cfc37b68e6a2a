package com.yy.android.yymusic.list;

import android.content.Context;

/**
 * A list row, the same as ListItemBase.
 */
public abstract class BaseListItem extends ListItemBase {

    public BaseListItem(Context context) {
        super(context);
    }

    public BaseListItem(Context context, int viewType) {
        super(context, viewType);
    }

    /**
     * Whether the row opens to show more; a plain row does not.
     */
    public boolean isExpandable() {
        return false;
    }

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
