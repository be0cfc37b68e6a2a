/*
 * Action bar listener for the login screen: position 0 closes the screen, and any other position
 * calls AppNavigator.awaitLoginThenRegister.
 */
package com.yy.ent.whistle.mobile.ui.login;

import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class LoginBackListener implements ActionBarListener {
        final LoginFragment fragment;

        LoginBackListener(LoginFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onActionClick(int position) {
            if (position == 0) {
            	fragment.finish();
            } else {
                AppNavigator.awaitLoginThenRegister(fragment.getBaseActivity());
            }
        }
    }
