/*
 * Runs the loader for one page of hot topics and applies its outcome to HotspotFragment.
 * onCreateLoader reads the page from the loader arguments. On success the list's pull mode is set
 * from whether more pages exist, and the page is handed to the fragment. On error the refresh
 * spinner is stopped, and the network error view is shown only when the list has no rows yet.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.hotspot;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.loader.HotspotLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.SubjectPage;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Loads one page of hot topics (arg "page", 1 when missing).
 */
final class HotspotLoaderCallback extends BaseLoadHandler<SubjectPage> {

    /**
     * Owning fragment; its list view, adapter and status views are touched directly from the
     * callbacks.
     */
    final HotspotFragment fragment;

    HotspotLoaderCallback(HotspotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public Loader<LoaderResult<Result2<SubjectPage>>> onCreateLoader(int id, Bundle args) {
        int page = 1;
        if (args != null) {
            // An args bundle without "page" still yields page 1.
            page = args.getInt("page", 1);
        }
        return new HotspotLoader(fragment.getActivity(), page);
    }

    @Override
    public void onSuccess(Result2<SubjectPage> result) {
        fragment.hideStatus();
        SubjectPage page = result.getValue();
        // Pull-up stays on only while the server has more pages.
        if (page != null && page.isHasMore()) {
            fragment.pullListView.setMode(Mode.BOTH);
        } else {
            // Also taken when the page is null, so pull-up loading is off until a later page
            // reports more.
            fragment.pullListView.setMode(Mode.PULL_FROM_START);
        }
        // The page is passed on even when null; createItem receives it unchanged.
        fragment.createItem(page);
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<SubjectPage>>> loader, CoreError coreError) {
        // Stops the spinner first, so a failed pull does not stay in the refreshing state.
        fragment.pullListView.onRefreshComplete();
        // Rows already on screen stay visible after a failed load; only an empty list switches to
        // the network error view.
        if (fragment.adapter.getCount() == 0) {
            fragment.showNetworkErr();
        }
        super.handleError(loader, coreError);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<SubjectPage>>> loader) {
    }
}
