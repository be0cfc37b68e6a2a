/*
 * Loader callbacks that delete a song book for MySongBookHandler, showing its progress while the
 * delete loader is created and hiding it on success or reset.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.android.yymusic.core.songbook.loader.SongBookDelLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SongBookDelCallbacks extends BaseLoadHandler<SongBookState> {

    final MySongBookHandler owner;

    private SongBookDelCallbacks(MySongBookHandler owner) {
        super();
        this.owner = owner;
    }

    SongBookDelCallbacks(MySongBookHandler owner, byte marker) {
        this(owner);
    }

    @Override
    public Context getContext() {
        return owner.context;
    }

    @Override
    public void onSuccess(Result2<SongBookState> result) {
        // Only progress is cleared; the list is not reloaded from here.
        owner.hideProgress();
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public Loader<LoaderResult<Result2<SongBookState>>> onCreateLoader(int id, Bundle args) {
        Loader<LoaderResult<Result2<SongBookState>>> loader = null;
        // Without args no loader is created and progress is not shown, so null is returned.
        if (args != null) {
            owner.showProgress();
            String songBookId = args.getString("songBookId");
            // Passed to SongBookDelLoader along with the id; a missing key reads as false.
            boolean isCreatedByMe = args.getBoolean("isCreatedByMe");
            loader = new SongBookDelLoader(owner.context, songBookId, isCreatedByMe);
        }

        return loader;
    }
    
    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<SongBookState>>> loader) {
        // Reset hides progress as well, as onSuccess does.
        owner.hideProgress();
    }
}
