/*
 * Forwards a tap on a group row to the adapter's itemClickListener along with the adapter's group,
 * and does nothing while no listener is set.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final GroupDetailAdapter adapter;

    ItemClickListener(GroupDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(adapter.group);
        }
    }
}
