/*
 * Closes the owning AccountFragment through finish() whenever any action-bar button is clicked,
 * whatever action number it carries.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class AccountFinishListener implements ActionBarListener {
    final AccountFragment fragment;

    AccountFinishListener(AccountFragment accountfragment) {
        super();
        fragment = accountfragment;
    }

    @Override
    public final void onActionClick(int action) {
        fragment.finish();
    }
}
