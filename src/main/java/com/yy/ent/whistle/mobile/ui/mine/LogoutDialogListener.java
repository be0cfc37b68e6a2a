/*
 * Handles the logout confirmation: OK logs the user out through UserManager and then finishes
 * AccountFragment, while cancel does nothing.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

final class LogoutDialogListener implements OkCancelCallback {

	final AccountFragment fragment;

	LogoutDialogListener(AccountFragment accountFragment) {
		fragment = accountFragment;
	}

	@Override
	public final void onCancelClick() {

	}

	@Override
	public final void onOkClick() {
		// 注销
		UserManager.getInstance().logout();
		// Finishing happens only after logout returns.
		fragment.finish();
	}
}
