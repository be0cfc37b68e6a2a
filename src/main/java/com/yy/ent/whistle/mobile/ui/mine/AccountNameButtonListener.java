/*
 * Maps the nickname editor's action bar buttons to the fragment: button 0 closes it, and any other
 * id saves the nickname.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class AccountNameButtonListener implements ActionBarListener{

    final AccountNameEditFragment fragment;
    
    AccountNameButtonListener(AccountNameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int btnId) {
        if (btnId == 0) {
            fragment.finish();
        } else {
            fragment.saveNick();
        }
    }
}
