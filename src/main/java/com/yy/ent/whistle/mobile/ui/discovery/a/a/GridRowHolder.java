/*
 * Row holder with exactly two cells, built from the row's grid_item0 and grid_item1 views.
 */
package com.yy.ent.whistle.mobile.ui.discovery.a.a;

import android.view.View;

import com.njudrzerdmusic.android.R;

/**
 * 表格样式的列表项所在行Holder<br>
 */
public final class GridRowHolder extends BaseRowHolder {

    final GridItemHolder[] items;

    public GridRowHolder(View view) {
        super(view);
        items = new GridItemHolder[2];
        items[0] = new GridItemHolder(view.findViewById(R.id.grid_item0));
        items[1] = new GridItemHolder(view.findViewById(R.id.grid_item1));
    }

    @Override
    public final GridItemHolder getItemHolder(int position) {
        // Index 0 or 1 returns a cell; 2 or more returns null.
        if (items != null && items.length > position) {
            return items[position];
        }
        return null;
    }
}
