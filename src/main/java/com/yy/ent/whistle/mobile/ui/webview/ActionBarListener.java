package com.yy.ent.whistle.mobile.ui.webview;

final class ActionBarListener implements
		com.yy.ent.whistle.mobile.widget.ActionBarListener {
	final JsSupportWebAcitivity activity;

	ActionBarListener(JsSupportWebAcitivity paramJsSupportWebAcitivity) {
		this.activity = paramJsSupportWebAcitivity;
	}

	/**
	 * Action 0 closes the activity and action 1 opens the options menu; any other value does
	 * nothing.
	 */
	public final void onActionClick(int paramInt) {
		if (paramInt == 0)
			this.activity.finish();
		else if (paramInt == 1)
			this.activity.showOptionsMenu();
	}
}
