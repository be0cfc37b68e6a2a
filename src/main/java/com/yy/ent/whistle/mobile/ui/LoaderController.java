package com.yy.ent.whistle.mobile.ui;

import android.os.Bundle;

import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;

/**
 * ui层带抽象loader控制接口 
 */
public interface LoaderController {

	/**
	 * 执行loader
	 */
	void initLoader(int id, Bundle args, LoaderCallbacks callback);

	/**
	 * 执行loader
	 */
	<D> void restartLoader(boolean doDestroy, int id, Bundle args, LoaderCallbacks<D> callback);
}
