/*
 * Raw loader callbacks that add songs to a song book and report the outcome in SongsListActivity.
 * Creating the loader shows progress. When it finishes, progress is hidden, a success or failure
 * toast is shown, and any error carried by the result is passed to ExceptionDispatcher.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.song.SbkAddSongsLoader;
import com.yy.android.yymusic.core.songbook.song.SongAddResult;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.util.List;

final class SbkAddSongsCallbacks implements LoaderCallbacks{

    final SongsListActivity activity;
    
    SbkAddSongsCallbacks(SongsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Loader<LoaderResult<Result2<SongAddResult>>> onCreateLoader(int id, Bundle args) {
        List songs = null;
        String songBookId = null;
        activity.showProgress();
        
        if (args != null) {
            songBookId = args.getString("songBookId");
            // The songs list travels as a Serializable extra; with no args, both the list and the
            // book id reach the loader as null.
            songs = (List) args.getSerializable("songs");
        }
        Loader<LoaderResult<Result2<SongAddResult>>> loader;
        loader = new SbkAddSongsLoader(activity, songs, songBookId);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Unchecked cast; data is taken to be the Result2 from SbkAddSongsLoader.
        Result2<SongAddResult> result = (Result2<SongAddResult>) data;

        activity.hideProgress();
        if (result != null) {
            if (result.isOk()) {
                ToastUtils.showToast(activity, R.string.collect_song_book_success);
            } else {
                ToastUtils.showToast(activity, R.string.collect_song_book_fail);
            }
        }
        
        // A failed result that carries an error gets both the failure toast and the general
        // handling; a null result only hides progress.
        if (result != null && result.getError() != null) {
            // 处理通用异常
            ExceptionDispatcher.dispatchResponse(activity, result.getError(), false);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        
    }

}
