package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionClickListener;

/**
 * Finishes the fragment on any action id, unlike FavorFinishListener, which reacts only to 0.
 */
final class AccountFinishListener implements ActionClickListener {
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
