/*
 * Background loader that turns failures into error results. Subclasses implement
 * loadInBackgroundSafety. Any Exception it throws is caught here and wrapped as a Result2 error
 * inside a LoaderResult, so the UI gets a result object rather than the exception.
 */
package com.yy.android.yymusic.core.loaders;

import android.content.Context;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public abstract class UIResponseAsyncDataLoader<T> extends
		AsyncDataLoader<Result2<T>> {

	public UIResponseAsyncDataLoader(Context context) {
		super(context);
	}

	public UIResponseAsyncDataLoader(Context context, boolean loadOnStart) {
		super(context, loadOnStart);
	}

	@Override
	public LoaderResult<Result2<T>> loadInBackground() {
		Result2<T> result = null;
		try {
			// A normal return is passed on unchanged; result is used only on the catch paths.
			return loadInBackgroundSafety();
		} catch (CoreException e) {
			// A CoreException carries its own error; any other Exception is reported as a generic
			// server error.
			result = Result2.ofError(e.getError());
		} catch (Exception e) {
			result = Result2.ofError(CoreError.serverError());
		}
		return new LoaderResult<Result2<T>>(result);
	}

	protected abstract LoaderResult<Result2<T>> loadInBackgroundSafety()
			throws CoreException;

}
