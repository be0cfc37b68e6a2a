/*
 * Closes the add-to-song-book dialog when run; dismissLater posts it to the list view's queue.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

final class DismissRunnable implements Runnable {
	final SbkAddSongsFragment fragment;

	DismissRunnable(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.dismiss();
	}
}
