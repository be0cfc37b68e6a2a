/*
 * Loads one song's details in the loader's background step through a blocking call to
 * SongCore.getSongSync, then turns the reply into a SongBaseInfo wrapped for the loader framework.
 */
package com.yy.android.yymusic.core.base.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class SongDetailsLoader extends UIResponseAsyncDataLoader<SongBaseInfo> {

    private String songId;

    public SongDetailsLoader(Context context, String songId) {
        super(context);
        this.songId = songId;
    }

    @Override
    protected LoaderResult<Result2<SongBaseInfo>> loadInBackgroundSafety() throws CoreException {
        // Network or response failures come out of getSongSync as a CoreException and leave this
        // method without a result.
        SongResult songResult = ServiceLocator.getService(SongCore.class).getSongSync(songId);
        // Stays null when the result is not successful or carries no data, and that null is still
        // wrapped and returned.
        SongBaseInfo songBaseInfo = null;
        if (songResult.isSuccess()) {
            if (songResult.getData() != null) {
                songBaseInfo = new SongBaseInfo(songResult.getData());
            }
        }
        return new LoaderResult<Result2<SongBaseInfo>>(Result2.ofValue(songBaseInfo));
    }
}
