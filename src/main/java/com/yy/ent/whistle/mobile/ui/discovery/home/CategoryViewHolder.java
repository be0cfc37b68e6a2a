/*
 * Holds the title-bar view of an inflated category row, so CategoryAdapter can bind it without
 * looking it up again.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.MusicGroupListCategoryView;

final class CategoryViewHolder extends ListViewHolderBase {

    final CategoryAdapter owner;
    MusicGroupListCategoryView titleBar;

    public CategoryViewHolder(CategoryAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // The cast assumes R.id.title_bar is a MusicGroupListCategoryView; otherwise construction
        // throws ClassCastException.
        titleBar = (MusicGroupListCategoryView) itemView.findViewById(R.id.title_bar);
    }
}
