/*
 * Reads the songbooks cached by SongBookService in the background and hands them to the UI as a
 * map keyed 1 and 2, one entry per slot of the cached two-element array. No network call is made;
 * the data comes only from getCachedSongbooks. A SongBookObserver is attached when observers are
 * created. Each observer is registered with both the base loader and CoreManager so that core
 * events can reach it, and unregistering undoes both.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.SongBookService;
import com.yy.android.yymusic.core.songbook.SongBookServiceImpl;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalSbkListLoader extends
        UIResponseAsyncDataLoader<Map<Integer, List<SongBookInfo>>> {

    private SongBookService songbookService;

    public PersonalSbkListLoader(Context context) {
        super(context);
        songbookService = ServiceLocator.getService(SongBookServiceImpl.class);
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        addObserver(new SongBookObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver loaderObserver) {
        super.registerObserver(loaderObserver);
        // The cast assumes every observer passed in also implements CoreClient; any other observer
        // throws ClassCastException.
        CoreManager.register((CoreClient) loaderObserver);
    }

    @Override
    protected void unregisterObserver(LoaderObserver loaderObserver) {
        super.unregisterObserver(loaderObserver);
        CoreManager.unregister((CoreClient) loaderObserver);
    }

    @Override
    protected LoaderResult<Result2<Map<Integer, List<SongBookInfo>>>>  loadInBackgroundSafety() throws CoreException {
        // Both keys are always present. Slot 0 goes to key 1 and slot 1 to key 2. A null slot, a
        // null array, or an array of any other length (for example three elements) maps the key to
        // null, so callers must check the values for null, not the keys.
        Map<Integer, List<SongBookInfo>> map = new HashMap<Integer, List<SongBookInfo>>(2);
        Object obj[] = songbookService.getCachedSongbooks();
        if(obj != null && obj.length == 2) {
            if(obj[0] != null) {
                map.put(1, (List<SongBookInfo>)obj[0]);
            } else {
                map.put(1, null);
            }
            if(obj[1] != null) {
                map.put(2, (List<SongBookInfo>)obj[1]);
            } else {
                map.put(2, null);
            }      
        } else {
             map.put(1, null);
             map.put(2, null);
        }      
        
        // An empty cache is still wrapped as a value, so it reaches the UI as two null lists
        // rather than as an error.
        Result2<Map<Integer, List<SongBookInfo>>> mapInfo = Result2.ofValue(map); 
        return new LoaderResult<>(mapInfo);
    }
}
