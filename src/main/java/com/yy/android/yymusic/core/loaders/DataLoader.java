package com.yy.android.yymusic.core.loaders;

import android.content.Context;

import com.yy.ent.whistle.mobile.loader.BaseLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Same LoaderResult wrapping as AsyncDataLoader, but on BaseLoader.
 */
public abstract class DataLoader<T> extends BaseLoader<LoaderResult<T>> {

	public DataLoader(Context context) {
		super(context);
	}

}
