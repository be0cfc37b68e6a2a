package com.yy.android.yymusic.list;

import android.view.View;

/**
 * Holds the row view of a list item. The adapters keep it as the row view's tag, so a recycled
 * row brings its holder back.
 */
public class ListViewHolderBase {

    public final View itemView;

    public ListViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
