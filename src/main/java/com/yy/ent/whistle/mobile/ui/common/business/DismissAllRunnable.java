/*
 * Closes the create-song-book dialog first, then the add-to-song-book dialog itself; dismissAll
 * posts it to the list view.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

final class DismissAllRunnable implements Runnable {
	final SbkAddSongsFragment fragment;

	DismissAllRunnable(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.createDialog.dismiss();
		fragment.dismiss();
	}
}
