/*
 * Handles taps in the tips list: a history or suggestion row runs that search, and the clear row
 * empties the history.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.view.View;
import android.widget.AdapterView;

import com.yy.android.yymusic.list.ListItem;
import com.yy.ent.whistle.mobile.ui.search.tips.item.HistoryTipItem;

final class TipsItemClickListener implements AdapterView.OnItemClickListener {

    final SearchFragment fragment;

    TipsItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the divider row that the fragment puts first, so it is skipped.
        if (position > 0) {
            ListItem item = fragment.tipsAdapter.getListItem(position);
            if (item.getViewType() == 1) {
                String queryString = ((HistoryTipItem) fragment.tipsAdapter.getListItem(position)).getText();
                fragment.customActionBar.setQueryString(queryString);
                // 普通查询直接跳到第一页
                fragment.currentPage = 1;
                fragment.queryFromRemote(queryString, fragment.currentPage);
            } else if (item.getViewType() == 2) {
                // Clears the stored history, then rebuilds the tips list from the store.
                fragment.historyStore.clearHistory();
                fragment.initHistoryRecords();
            }
        }
    }

}
