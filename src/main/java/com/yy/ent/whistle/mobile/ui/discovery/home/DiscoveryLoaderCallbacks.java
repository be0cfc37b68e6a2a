/*
 * Connects the home data loader to DiscoveryFragment. Creating the loader shows the loading state
 * only when the list is empty. On success it hides the status, ends pull-to-refresh, and either
 * loads the HomeData into the fragment or shows the no-data state. On error the base class handles
 * the failure and pull-to-refresh is also ended.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.discovery.home.loader.DiscoveryLoader;
import com.yy.android.yymusic.core.discovery.home.model.HomeData;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class DiscoveryLoaderCallbacks extends BaseLoadHandler<HomeData> {

    final DiscoveryFragment fragment;

    DiscoveryLoaderCallbacks(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<HomeData>>> loader, CoreError error) {
        // Ending the refresh after the base handling keeps the pull-to-refresh spinner from
        // staying on after a failure.
        super.handleError(loader, error);
        // 告诉它释放下拉刷新
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(Result2<HomeData> result) {
        fragment.hideStatus();
        fragment.listView.onRefreshComplete();
        // A null result and a result with a null value both lead to showNoData.
        if (result != null && result.getValue() != null) {
            fragment.loadData(result.getValue());
        } else {
            fragment.showNoData();
        }
    }

    @Override
    public Loader<LoaderResult<Result2<HomeData>>> onCreateLoader(int id, Bundle args) {
        // 列表为空时才显示加载中
        if (fragment.adapter.getCount() == 0) {
            fragment.showLoading();
        }
        return new DiscoveryLoader(fragment.getActivity());
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<HomeData>>> loader) {
        fragment.listView.onRefreshComplete();
        fragment.hideStatus();
    }
}
