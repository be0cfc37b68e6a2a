/*
 * Loader callbacks for paged song search. onCreateLoader reads the page and query text from the
 * args, shows the loading view only for page 1, and starts SearchSongLoader. onSuccess hides the
 * status view and shows either the no-data view or the result tagged with the page recorded at
 * creation. Errors go through the base handler first and then hide the status view too.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.search.loaders.SearchSongLoader;
import com.yy.android.yymusic.core.search.model.SearchResultState;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SongSearchCallbacks extends
        BaseLoadHandler<SearchResultState> {
    final SearchFragment fragment;
    /**
     * Written in onCreateLoader and read in onSuccess, so the fragment knows which page a result
     * belongs to; without args it keeps its previous value, 0 at first.
     */
    private int page;
    private Context context;

    public SongSearchCallbacks(SearchFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void handleError(
            Loader<LoaderResult<Result2<SearchResultState>>> loader,
            CoreError coreError) {
        super.handleError(loader, coreError);

        fragment.hideStatus();
    }

    @Override
    public final void onSuccess(Result2<SearchResultState> data) {
        fragment.hideStatus();
        // No data is shown when the value is missing or its song list is empty, for example a
        // query with no matches.
        if (data.getValue() == null
                || CollectionUtils.isEmpty(data.getValue().getSongs())) {
            fragment.showNoData();
        } else {
            fragment.showData(data.getValue(), page);
        }
    }

    @Override
    public final Loader<LoaderResult<Result2<SearchResultState>>> onCreateLoader(
            int id, Bundle args) {
        // Without args the query is empty and the page is unchanged.
        String queryString = "";
        if (args != null) {
            page = args.getInt("page");
            queryString = args.getString("queryString");
        }
        // Only a fresh search shows the loading view; pages 2, 3 and on load behind the current
        // list.
        if (page == 1) {
            fragment.showLoading();
        }
        return new SearchSongLoader(fragment.getActivity(), page, queryString);
    }

    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<SearchResultState>>> loader) {
    }

}
