/*
 * Runs GroupDetailFragment's join request through a loader. Creating the loader shows a waiting
 * message, and both success and error hide it again. On success the result's position picks the
 * update: 0 calls updateJoin with the visible flag, and any other value calls updateQuit with the
 * pinned flag. Errors go to BaseLoadHandler after the dialog is hidden.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.loader.JoinGroupLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.JoinResult;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;

final class JoinGroupCallback extends BaseLoadHandler<JoinResult> {

	final GroupDetailFragment fragment;

	JoinGroupCallback(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	JoinGroupCallback(GroupDetailFragment groupDetailFragment, byte unused) {
		this(groupDetailFragment);
	}

	@Override
	public final Context getContext() {
		return fragment.getActivity();
	}

	@Override
	public final void handleError(Loader<LoaderResult<Result2<JoinResult>>> loader,
			CoreError ce) {
		// The dialog is hidden before the base handler runs, so the waiting message does not stay
		// over the error handling.
		fragment.getDialogManager().hide();
		super.handleError(loader, ce);
	}

	@Override
	public final void onSuccess(Result2<JoinResult> value) {
		fragment.getDialogManager().hide();
		if (value != null) {
			JoinResult result = value.getValue();
			if (result.getPosition() == 0) {
				fragment.updateJoin(result.isVisible());
			} else {
				fragment.updateQuit(result.isPinned());
			}
		}
	}

	@Override
	public final int getErrorMode() {
		return 1;
	}

	@Override
	public final Loader<LoaderResult<Result2<JoinResult>>> onCreateLoader(int id,
			Bundle args) {
		AppDialog dialogManager = fragment.getDialogManager();
		fragment.getActivity();
		dialogManager.showMessage("\u8bf7\u7a0d\u540e");
		String groupId = "";
		// With no arguments, the request uses an empty group id and position 0. The position is
		// read from the "value" key.
		int position = 0;
		if (args != null) {
			groupId = args.getString("groupId", "");
			position = args.getInt("value", 0);
		}
		return new JoinGroupLoader(fragment.getActivity(), groupId, position);
	}

	@Override
	public final void onLoaderReset(Loader<LoaderResult<Result2<JoinResult>>> loader) {
	}
}
