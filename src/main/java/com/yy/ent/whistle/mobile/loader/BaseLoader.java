/*
 * Minimal loader that caches its last result and forwards it only while started. onStartLoading
 * hands back cached data at once, and reloads when content changed or nothing is cached. onReset
 * stops loading and clears both the data and the observer list. The class is abstract and
 * implements neither LoadStateProvider method, so subclasses must supply them.
 */
package com.yy.ent.whistle.mobile.loader;

import android.content.Context;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoader<T> extends Loader<T> implements LoadStateProvider{
	private T data;
	private List<LoaderObserver> observers;

	protected BaseLoader(Context context) {
		super(context);
	}

	@Override
	public void deliverResult(T data) {
		// The value is stored even while reset or stopped.
		if (isReset() && data != null) {
			if (data != null) {
				// TODO release
			}
		}

		this.data = data;

		if (isStarted()) {
			super.deliverResult(this.data);
		}

	}

	@Override
	protected void onForceLoad() {
		super.onForceLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		this.onStopLoading();

		if (data != null) {
			// TODO release
			data = null;
		}

		if (observers != null && observers.size() > 0) {
			for (LoaderObserver loaderObserver : observers) {
				// TODO unregister
			}
			observers.clear();
			// Nulling the list lets onStartLoading create a fresh one after a reset.
			observers = null;
		}

	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();

		// A restart hands the previous result back immediately.
		if (data != null) {
			deliverResult(data);
		}

		// 创建加载器监听对象
		if (observers == null) {
			observers = new ArrayList<LoaderObserver>();
		}
		if (observers.size() == 0) {
			// TODO observers oncreated
			if (observers.size() > 0) {
				for (LoaderObserver loaderObserver : observers) {
					 // TODO loaderObserver register
				}
			}
		}
		// takeContentChanged also clears the pending-change flag, so one change causes a single
		// reload.
		if (takeContentChanged() || data == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		super.onStopLoading();
	}
	
}
