/*
 * TaskHandler that posts runnables to a Handler bound to the main looper, so they run on the UI
 * thread.
 */
package com.yy.appupdate.task;

import android.os.Handler;
import android.os.Looper;

final class MainThreadHandler implements TaskHandler {

	private Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public final void post(Runnable runnable) {
		mainHandler.post(runnable);
	}
}
