/*
 * Holds a divider row's view and its top line, which DividerAdapter shows or hides on bind; it
 * also keeps the adapter that created it.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class DividerHolder extends ListViewHolderBase {

    final DividerAdapter adapter;
    public View topLine;


    public DividerHolder(DividerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        topLine = itemView.findViewById(R.id.top_line);

    }

}
