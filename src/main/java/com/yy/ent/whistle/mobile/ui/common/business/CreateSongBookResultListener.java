/*
 * Receives the name typed in the create-song-book dialog, starts creation loader 2 with it under
 * "songBookName", then clears the dialog's input; a null result does nothing.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.os.Bundle;

import com.yy.ent.whistle.mobile.widget.dialog.OnResultListener;

final class CreateSongBookResultListener implements OnResultListener {
	final SbkAddSongsFragment fragment;

	CreateSongBookResultListener(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object result) {
		if (result != null) {
			Bundle arguments = new Bundle(1);
			arguments.putString("songBookName", result.toString());
			fragment.restartLoader(true, 2, arguments, fragment.createCallback);
			fragment.createDialog.clearInput();
		}
	}
}
