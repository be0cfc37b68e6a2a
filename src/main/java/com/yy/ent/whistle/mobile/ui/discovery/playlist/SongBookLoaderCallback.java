/*
 * Links loader 0 of SongBookFragment to a SongBookLoader. Bundle arguments from requestData carry
 * the tag and page. A successful result goes to the fragment's loadData, and a reset empties its
 * list. Loading is shown only when the list has no rows yet.
 */
package com.yy.ent.whistle.mobile.ui.discovery.playlist;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.discovery.soogbook.SongBookLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SongBookLoaderCallback
        extends
        BaseLoadHandler<SongBookSegmentVo> {
    final SongBookFragment fragment;
    SongBookLoaderCallback(SongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void onSuccess(
            Result2<SongBookSegmentVo> result) {
        fragment.hideStatus();
        // A null result or value only hides the status and adds no rows.
        if (result != null && result.getValue() != null) {
            fragment.loadData(result.getValue());
        }
    }

    @Override
    public final Loader<LoaderResult<Result2<SongBookSegmentVo>>> onCreateLoader(
            int id, Bundle args) {
        // The spinner shows only for an empty list, so paging or refreshing keeps the existing
        // rows on screen.
        if (fragment.mListAdapter.isEmpty()) {
            fragment.showLoading();
        }
        String tagId = null;
        int index = -1;
        // initLoader passes null args, which leave a null tag and page -1.
        if (args != null) {
            tagId = args.getString("tagId");
            index = args.getInt("pageIndex");
        }
        return new SongBookLoader(fragment.getActivity(), tagId, index);
    }

    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<SongBookSegmentVo>>> result) {
        fragment.hideStatus();
        // The reset drops every row and tells the list to redraw.
        fragment.mListAdapter.clear();
        fragment.mListAdapter.notifyDataSetChanged();
    }
}
