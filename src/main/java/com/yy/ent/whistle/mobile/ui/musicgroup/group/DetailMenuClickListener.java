/*
 * Routes action-bar clicks for GroupDetailFragment: id 0 closes the fragment, id 1 opens its menu
 * dialog, and any other id does nothing.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuSelectDialog;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class DetailMenuClickListener implements ActionBarListener {

	final GroupDetailFragment fragment;

	DetailMenuClickListener(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final void onActionClick(int id) {
		if (id == 0) {
			fragment.finish();
			return;
		}
		if (id == 1) {
			// The dialog is built only once and cached on the fragment, so later clicks show the
			// same instance with the menu items from its first creation.
			if (fragment.dialog == null) {
				fragment.dialog = new MenuSelectDialog(fragment.getActivity(),
						fragment.createMenuItemList(), fragment, false, null);
			}
			fragment.dialog.show();
		}
	}
}
