/*
 * Action bar listener that closes the register screen on any click, ignoring the position.
 */
package com.yy.ent.whistle.mobile.ui.login;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class RegisterFinishListener implements ActionBarListener {
        final RegisterFragment fragment;

        RegisterFinishListener(RegisterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onActionClick(int position) {
        	fragment.finish();
        }
    }
