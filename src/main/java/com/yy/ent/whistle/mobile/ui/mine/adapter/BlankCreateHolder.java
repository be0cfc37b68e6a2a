/*
 * Keeps the inflated create row as a public view so the adapter can attach its click handler to
 * it.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

public final class BlankCreateHolder extends ListViewHolderBase {
    public View view;

    public BlankCreateHolder(View view) {
        super(view);
        this.view = view;
    }
}
