/*
 * Drives loading for the daily fragment. onCreateLoader prepares the screen and builds a
 * DailyLoader for the requested day. onSuccess appends the loaded content or shows the empty
 * state, and onLoaderReset ends the status and refresh indicators. It writes directly into the
 * fragment's listView, adapter and loader fields, so the fragment's views must exist before a load
 * starts.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.content.Context;
import android.os.Bundle;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.discovery.daily.model.DailyContent;
import com.yy.android.yymusic.core.discovery.daily.loader.DailyLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class DailyLoaderCallback extends BaseLoadHandler<DailyContent> {
    final MusicDailyFragment fragment;

    DailyLoaderCallback(MusicDailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(Result2<DailyContent> result) {
        fragment.hideStatus();
        fragment.listView.onRefreshComplete();
        fragment.hideMoreLoadItem();
        // A null result or null value shows the empty state but keeps any rows already in the
        // list.
        if (result != null && result.getValue() != null) {
            fragment.loadData(result.getValue());
        } else {
            fragment.showNoData();
        }
    }

    @Override
    public android.support.v4.content.Loader<LoaderResult<Result2<DailyContent>>> onCreateLoader(
            int id, Bundle args) {
        // The full-screen loading status is shown only when the list is empty. Later pages have
        // the load-more row instead.
        if (fragment.adapter.getCount() == 0) {
            fragment.showLoading();
        }
        fragment.listView.setRefreshing(false);
        // Missing args or a missing "date" key leave date at 0, because Bundle.getLong returns 0
        // for an absent key.
        long date = 0;
        if (args != null) {
            date = args.getLong("date");
        }
        // a request without a date starts the list over
        if (date == 0) {
            fragment.adapter.clearItems();
        }
        // Stored on the fragment so that existPrevious can later read this loader's last result.
        fragment.loader = new DailyLoader(fragment.getActivity(), date);
        return fragment.loader;
    }

    @Override
    public void onLoaderReset(
            android.support.v4.content.Loader<LoaderResult<Result2<DailyContent>>> loader) {
        fragment.hideStatus();
        fragment.listView.onRefreshComplete();
    }
}
