/*
 * Opens the create-song-book dialog on click. It builds the dialog once, wires its name result to
 * SongBookNameCallback, and shows it only when the login check passes.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.app.Activity;
import android.view.View;

import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.LoginChecker;
import com.yy.ent.whistle.mobile.widget.dialog.CreateSongBookDialog;

/**
 * 点击创歌本的dialog
 */
final class CreateSongBookClickListener implements View.OnClickListener {

	final MySongBookHandler owner;

	CreateSongBookClickListener(MySongBookHandler mySongBookHandler) {
		owner = mySongBookHandler;
	}

	@Override
	public final void onClick(View view) {
		// The dialog is cached on the owner so later clicks reuse it. SongBookNameCallback reads
		// owner.createDialog, so the field must be set before that listener can fire.
		if (owner.createDialog == null) {
			owner.createDialog = CreateSongBookDialog
					.newInstance();
			owner.createDialog
					.setListener(new SongBookNameCallback(owner));
		}

		if (LoginChecker
				.checkLogin((Activity) owner.context)) {
			owner.createDialog
					.show(((BaseActivity) owner.context)
							.getSupportFragmentManager(),
							"create_song_book");
		}

	}
}
