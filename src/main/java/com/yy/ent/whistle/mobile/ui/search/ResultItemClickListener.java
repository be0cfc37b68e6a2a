/*
 * Routes a tap on a search result row to the fragment's onClickItem.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.view.View;
import android.widget.AdapterView;

import com.yy.android.yymusic.list.ListItem;

final class ResultItemClickListener implements AdapterView.OnItemClickListener {

    final SearchFragment fragment;

    ResultItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The check against the adapter count keeps getListItem within range.
        if (position >= 0 && position < fragment.resultAdapter.getCount()) {
            ListItem item = fragment.resultAdapter.getListItem(position);
            // Only rows of view type 1 are acted on; taps on other row types are ignored.
            if (item.getViewType() == 1) {
                fragment.onClickItem(item);
            }
        }
    }
}
