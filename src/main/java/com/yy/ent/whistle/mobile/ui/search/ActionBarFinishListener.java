/*
 * Closes the search screen when the custom action bar reports a button click, whatever the button
 * index.
 */
package com.yy.ent.whistle.mobile.ui.search;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ActionBarFinishListener implements ActionBarListener {

    final SearchFragment fragment;

    ActionBarFinishListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int buttonIndex) {
        fragment.finish();
    }
}
