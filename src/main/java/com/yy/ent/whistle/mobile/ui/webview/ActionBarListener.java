/*
 * Routes action bar button clicks to the web activity: index 0 closes it, index 1 opens its
 * options menu, and other indexes are ignored.
 */
package com.yy.ent.whistle.mobile.ui.webview;

final class ActionBarListener implements
		com.yy.ent.whistle.mobile.widget.ActionBarListener {
	final JsSupportWebAcitivity activity;

	ActionBarListener(JsSupportWebAcitivity activity) {
		this.activity = activity;
	}

	public final void onActionClick(int buttonIndex) {
		if (buttonIndex == 0)
			this.activity.finish();
		else if (buttonIndex == 1)
			this.activity.showOptionsMenu();
	}
}
