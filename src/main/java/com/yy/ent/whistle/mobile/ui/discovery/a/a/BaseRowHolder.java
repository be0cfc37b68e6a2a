/*
 * Row holder for grid lists that hands out each cell's holder by its index in the row.
 */
package com.yy.ent.whistle.mobile.ui.discovery.a.a;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * 表格样式的列表项所在行Holder基类<br>
 */
public abstract class BaseRowHolder extends ListViewHolderBase {

    protected BaseRowHolder(View view) {
        super(view);
    }

    public abstract GridItemHolder getItemHolder(int position);
}
