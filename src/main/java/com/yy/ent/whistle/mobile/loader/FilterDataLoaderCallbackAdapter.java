/*
 * Bridges LoaderManager's raw callbacks to the typed LoaderCallbacks. Loaders produce LoaderResult
 * wrappers, and each finished load is unwrapped and passed on only if its timestamp differs from
 * the last one passed. Creation and reset are forwarded directly, and a null callback makes
 * creation return null.
 */
package com.yy.ent.whistle.mobile.loader;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

public class FilterDataLoaderCallbackAdapter<T> implements LoaderManager.LoaderCallbacks {

    private long lastUptime;
    
    private LoaderCallbacks<T> callback;
    
    private LoaderManager loaderManager;

    public FilterDataLoaderCallbackAdapter(LoaderCallbacks<T> callback, LoaderManager loaderManager) {
        this.callback = callback;
        this.loaderManager = loaderManager;
    }

    @Override
    public Loader<LoaderResult<T>> onCreateLoader(int id, Bundle bundle) {
        return callback != null ? callback.onCreateLoader(id, bundle) : null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object result) {
        LoaderResult<T> loaderResult = (LoaderResult<T>) result;
        // lastUptime starts at 0. Example: a cached result redelivered on restart still has stamp
        // 5000; with lastUptime already 5000, the callback is skipped.
        if (loaderResult != null && this.lastUptime != loaderResult.getTimestamp()) {
            this.lastUptime = loaderResult.getTimestamp();
            if (callback != null) {
                this.callback.onLoadFinished(loader, loaderResult.getData());
            }
        }

        // This check runs whether or not the result was passed on, so a destroy-on-finish loader
        // is removed even after a skipped or null result.
        if (loader != null && loaderManager != null 
                && loader instanceof LoadStateProvider && ((LoadStateProvider) loader).isDestroyOnLoadFinish()) {
            loaderManager.destroyLoader(loader.getId());
        }

    }

    @Override
    public void onLoaderReset(Loader loader) {
        if (this.callback != null) {
            this.callback.onLoaderReset(loader);
        }
    }

}
