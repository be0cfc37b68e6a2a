package com.yy.android.yymusic.pulltorefresh.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Passes item clicks on with the list's header rows taken off the position, so the listener gets
 * the adapter's own position.
 */
public final class PullToRefreshItemListener implements AdapterView.OnItemClickListener {

    private final AdapterView.OnItemClickListener listener;
    private final ListView listView;

    public PullToRefreshItemListener(AdapterView.OnItemClickListener listener, ListView listView) {
        this.listener = listener;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemClick(parent, view, position - listView.getHeaderViewsCount(), id);
        }
    }
}
