/*
 * Loader callbacks that add one song to a song book and report the outcome through the search
 * fragment. onCreateLoader shows progress, takes the serializable "song" from the args, remembers
 * its id and starts SbkAddSongsLoader with a one-element list for the book given at construction.
 * onSuccess hides progress, shows a success or failure toast, and on success asks the fragment to
 * reload with the remembered song id. Because songId is set in onCreateLoader and read in
 * onSuccess, a loader must be created with args before its result arrives.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.songbook.song.SbkAddSongsLoader;
import com.yy.android.yymusic.core.songbook.song.SongAddResult;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

final class AddToSongBookCallbacks extends
        BaseLoadHandler<SongAddResult> {
    final SearchFragment fragment;
    private String songBookId;
    /**
     * Set only when onCreateLoader receives non-null args, so without args onSuccess passes null
     * to the fragment.
     */
    private String songId;

    public AddToSongBookCallbacks(SearchFragment fragment, String songBookId) {
        this.fragment = fragment;
        this.songBookId = songBookId;
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void onSuccess(Result2<SongAddResult> data) {
        fragment.hideProgress();
        // A null result hides the progress but shows no toast and triggers no reload.
        if (data != null) {
            if (data.isOk()) {
                ToastUtils.showToast(fragment.getActivity(),
                        R.string.collect_song_book_success);
                fragment.loadDataAfterAddToSbk(songId);
            } else {
                ToastUtils.showToast(fragment.getActivity(),
                        R.string.collect_song_book_fail);
            }
        }
    }

    @Override
    public final Loader<LoaderResult<Result2<SongAddResult>>> onCreateLoader(int id,
            Bundle args) {
        fragment.showProgress();
        // Without args the loader is built with this empty list, so no song is sent.
        List<SongBookSongsInfo> songs = new ArrayList<SongBookSongsInfo>(1);
        if (args != null) {
            SongBookSongsInfo song = (SongBookSongsInfo) (args
                    .getSerializable("song"));
            songId = song.getSongId();
            songs.add(song);
        }
        return new SbkAddSongsLoader(fragment.getActivity(), songs, songBookId);
    }

    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<SongAddResult>>> loader) {
    }
}
