/*
 * Fetches the user's personal songbook list through SongBookService and saves it locally,
 * reporting through a Boolean whether the save succeeded. The fetch runs only while LoginSDK
 * reports a logged-in user. When the user is logged out, or the fetch returns null, the result is
 * false. A UserLoginObserver is attached so that login events can reach the loader through
 * CoreManager.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.musicgroup.PersonalSbkList;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.obsevers.UserLoginObserver;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.songbook.SongBookService;
import com.yy.android.yymusic.core.songbook.SongBookServiceImpl;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class PersonalSbkListSyncLoader extends UIResponseAsyncDataLoader<Boolean> {

    private SongBookService songbookService;

    public PersonalSbkListSyncLoader(Context context) {
        super(context, true);
        songbookService = ServiceLocator.getService(SongBookServiceImpl.class);
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        addObserver(new UserLoginObserver(this));
    }

    /**
     * Unlike PersonalSbkListLoader, registration goes only to CoreManager; the base class's
     * registerObserver is not called.
     */
    @Override
    protected void registerObserver(LoaderObserver loaderObserver) {
        CoreManager.register((CoreClient) loaderObserver);
    }

    @Override
    protected void unregisterObserver(LoaderObserver loaderObserver) {
        CoreManager.unregister((CoreClient) loaderObserver);
    }

    @Override
    protected LoaderResult<Result2<Boolean>> loadInBackgroundSafety() throws CoreException {
        PersonalSbkList songbookList = null;
        if (LoginSDK.INSTANCE.isLogin()) {
            songbookList = songbookService.getPersonalSbkList();
        }

        // Starts as false, so a logged-out user and an empty fetch report the same value as a
        // failed save.
        Result2<Boolean> result2 = Result2.ofValue(false);
        if (songbookList != null) {
            boolean isSuccess = false;

            if (songbookList != null) {
                isSuccess = songbookService.saveSongbookList(songbookList);
            }

            result2 = Result2.ofValue(isSuccess);
        }

        return new LoaderResult<>(result2);
    }
}
