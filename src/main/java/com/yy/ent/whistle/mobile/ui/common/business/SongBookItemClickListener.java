/*
 * Handles taps in the song book list, where row 0 is the create-new entry and row n is song book n
 * - 1. Row 0 opens the create dialog for logged-in users, otherwise the login dialog; other rows
 * restart loader 1 with the chosen book's id.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.widget.dialog.CreateSongBookDialog;

final class SongBookItemClickListener implements AdapterView.OnItemClickListener {
	final SbkAddSongsFragment fragment;

	SongBookItemClickListener(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
		if (position == 0) {
			// The dialog and its listener are built once; later taps reuse it after clearing old
			// input.
			if (fragment.createDialog == null) {
				fragment.createDialog = CreateSongBookDialog.newInstance();
				fragment.createDialog.setListener(new CreateSongBookResultListener(fragment));
			} else {
				fragment.createDialog.clearInput();
			}
			boolean isLogin = UserManager.getInstance().isLogin();
			if (isLogin) {
				fragment.createDialog.show(fragment.getFragmentManager(), "");
			} else {
				((BaseActivity) fragment.getActivity()).showLoginDialog();
			}
		} else {
			// Position 3, for example, maps to songBooks index 2, skipping the create-new row.
			String songBookId = fragment.songBooks.get(position - 1).getSongBookId();
			Bundle arguments = new Bundle(1);
			arguments.putString("songBookId", songBookId);
			fragment.restartLoader(true, 1, arguments, fragment.songBookCallback);
		}
	}
}
