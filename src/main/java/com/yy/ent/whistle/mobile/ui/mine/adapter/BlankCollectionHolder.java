/*
 * Holds the blank-collection row view and adds no fields beyond what ListViewHolderBase keeps.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

public final class BlankCollectionHolder extends ListViewHolderBase {

    public BlankCollectionHolder(View view) {
        super(view);
    }
}
