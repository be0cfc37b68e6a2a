/*
 * List row of view type 2 that inflates the clear-history layout and wraps it in a
 * ClearHistoryViewHolder; it reports itself enabled so the row can be clicked.
 */
package com.yy.ent.whistle.mobile.ui.search.tips.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class ClearHistoryItem extends ListItemBase {
    public ClearHistoryItem(Context context) {
        super(context, 2);
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list adds the row to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.list_item_remove_search_tip, parent, false);
        return new ClearHistoryViewHolder(this, view);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
