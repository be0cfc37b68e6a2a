/*
 * Routes clicks on the custom action bar's buttons back to the main fragment: id 1 opens its
 * options menu, and every other id opens the search screen.
 */
package com.yy.ent.whistle.mobile.ui;

import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ActionBarClickHandler implements ActionBarListener {
    final MainFragment fragment;

    ActionBarClickHandler(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onActionClick(int id) {
        if (id == 1) {
            fragment.showOptionsMenu();
        } else {
            AppNavigator.openSearchActivity(fragment.getActivity());
        }
    }
}
