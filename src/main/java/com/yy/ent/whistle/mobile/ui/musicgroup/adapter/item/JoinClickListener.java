/*
 * Forwards a tap on a row's join text to the adapter's joinListener along with the adapter's
 * group, and does nothing while no listener is set.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;

final class JoinClickListener implements View.OnClickListener {
    final GroupDetailAdapter adapter;

    JoinClickListener(GroupDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.joinListener != null) {
            adapter.joinListener.onGroupJoinClick(adapter.group);
        }
    }
}
