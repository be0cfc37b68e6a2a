/*
 * Base for background loaders whose value is wrapped in a LoaderResult; the constructors pass the
 * context and the optional load-on-start flag to BaseAsyncLoader.
 */
package com.yy.android.yymusic.core.loaders;

import android.content.Context;

import com.yy.ent.whistle.mobile.loader.BaseAsyncLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public abstract class AsyncDataLoader<T> extends BaseAsyncLoader<LoaderResult<T>> {

	public AsyncDataLoader(Context context) {
		super(context);
	}

	public AsyncDataLoader(Context context, boolean loadOnStart) {
		super(context, loadOnStart);
	}

}
