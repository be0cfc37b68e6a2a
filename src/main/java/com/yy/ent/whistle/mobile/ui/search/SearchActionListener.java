/*
 * Passes search-widget events to SearchFragment: a submitted query restarts paging at 1 and
 * queries the server, and each text change requests suggestion keys.
 */
package com.yy.ent.whistle.mobile.ui.search;

import com.yy.ent.whistle.mobile.ui.widget.OnSearchListener;

final class SearchActionListener implements OnSearchListener {
    final SearchFragment fragment;

    SearchActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The marker byte is ignored, so this constructor acts exactly like the single-argument one.
     */
    SearchActionListener(SearchFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final void onQuery(String query) {
        // Reset first so the remote query always asks for page 1 of a new search.
        fragment.currentPage = 1;
        fragment.queryFromRemote(query, fragment.currentPage);

    }

    @Override
    public final void onSuggestionChanged(String query) {
        fragment.requsetSuggestionKey(query);
    }

}
