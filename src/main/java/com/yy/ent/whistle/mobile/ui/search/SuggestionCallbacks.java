/*
 * Loader callbacks that fetch search suggestions for typed text. The query is captured in
 * onCreateLoader and handed back with the result, so the fragment can match the suggestions to the
 * text they were asked for. Null results are ignored, and the error mode is fixed at 1.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.base.SearchSuggestList;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.search.loaders.SearchSuggestLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SuggestionCallbacks extends
        BaseLoadHandler<SearchSuggestList> {
    private Context context;
    final SearchFragment fragment;
    /**
     * Kept from the previous load when args are null, so that load's text is queried again.
     */
    private String query;

    public SuggestionCallbacks(SearchFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void onSuccess(Result2<SearchSuggestList> data) {
        // A null result or null value does nothing, leaving the current suggestions as they are.
        if (data != null) {
            if (data.getValue() != null) {
                fragment.loadSuggestion(data.getValue().getResult(), query);
            }
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<SearchSuggestList>>> onCreateLoader(
            int id, Bundle args) {
		if (args != null) {
			query = args.getString("queryString");
		}
        return new SearchSuggestLoader(fragment.getActivity(), query);
    }

    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<SearchSuggestList>>> loader) {
    }
}
