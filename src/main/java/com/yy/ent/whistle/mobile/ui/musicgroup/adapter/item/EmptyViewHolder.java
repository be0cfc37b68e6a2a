/*
 * Wraps a row view with no cached children, for rows that need nothing bound.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

final class EmptyViewHolder extends ListViewHolderBase {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
