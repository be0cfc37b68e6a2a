/*
 * Plain holder for a category header row; CategoryAdapter reads the header view straight from
 * itemView.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

public final class CategoryViewHolder extends ListViewHolderBase {

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }

}
