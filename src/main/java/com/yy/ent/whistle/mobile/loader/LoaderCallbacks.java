package com.yy.ent.whistle.mobile.loader;

import android.os.Bundle;
import android.support.v4.content.Loader;

/**
 * Typed callbacks whose loaders yield LoaderResult wrappers. onLoadFinished receives the unwrapped
 * data from FilterDataLoaderCallbackAdapter.
 */
public interface LoaderCallbacks<D> {
	
	Loader<LoaderResult<D>> onCreateLoader(int id, Bundle args);

	void onLoadFinished(Loader<LoaderResult<D>> loader, D data);

	void onLoaderReset(Loader<LoaderResult<D>> loader);

}
