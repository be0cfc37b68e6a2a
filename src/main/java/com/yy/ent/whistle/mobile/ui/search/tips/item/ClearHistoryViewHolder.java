/*
 * Holds the inflated clear-history row together with the item that built it; it looks up no child
 * views.
 */
package com.yy.ent.whistle.mobile.ui.search.tips.item;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

final class ClearHistoryViewHolder extends ListViewHolderBase {
    final ClearHistoryItem clearItem;

    public ClearHistoryViewHolder(ClearHistoryItem clearItem, View itemView) {
        super(itemView);
        this.clearItem = clearItem;
    }
}
