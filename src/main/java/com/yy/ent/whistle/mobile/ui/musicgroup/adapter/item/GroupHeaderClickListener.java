/*
 * Passes a tap on a header's root view to the adapter's header listener, which is read at tap
 * time; while no listener is set, the tap does nothing.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;

final class GroupHeaderClickListener implements View.OnClickListener {
    final GroupHeaderAdapter outer;

    GroupHeaderClickListener(GroupHeaderAdapter adapter) {
        outer = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (this.outer.headerListener != null) {
            this.outer.headerListener.onHeaderClick();
        }
    }
}
