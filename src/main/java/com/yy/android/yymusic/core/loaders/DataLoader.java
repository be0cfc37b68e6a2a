package com.yy.android.yymusic.core.loaders;

import com.yy.ent.whistle.mobile.loader.BaseLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Same LoaderResult wrapping as AsyncDataLoader, but on BaseLoader. It declares nothing of its
 * own.
 */
public abstract class DataLoader<T> extends BaseLoader<LoaderResult<T>> {

}
