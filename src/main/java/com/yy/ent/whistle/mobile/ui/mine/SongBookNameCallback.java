/*
 * Turns the name entered in the create dialog into a create request. It bundles the name under
 * songBookName, which CreateSongBookLoaderCallback reads, restarts loader 8 with the owner's
 * createLoaderCallback, and clears the dialog input; a null result does nothing.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;

import com.yy.ent.whistle.mobile.widget.dialog.OnResultListener;

/**
 * 歌本dialog回调
 */
final class SongBookNameCallback implements OnResultListener {

	final MySongBookHandler owner;

	SongBookNameCallback(MySongBookHandler mySongBookHandler) {
		owner = mySongBookHandler;
	}

	@Override
	public final void onResult(Object result) {
		if (result != null) {
			Bundle bundle = new Bundle(1);
			bundle.putString("songBookName", result.toString());
			owner.loaderHost
					.restartLoader(true,
							8,
							bundle,
							owner.createLoaderCallback);

			owner.createDialog.clearInput();
		}
	}
}
