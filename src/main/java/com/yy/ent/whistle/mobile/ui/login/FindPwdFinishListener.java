/*
 * Action bar listener that closes the password recovery screen on any click, whatever position is
 * passed.
 */
package com.yy.ent.whistle.mobile.ui.login;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class FindPwdFinishListener implements ActionBarListener {
        final FindPwdFragment fragment;

        FindPwdFinishListener(FindPwdFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onActionClick(int position) {
        	fragment.finish();
        }
    }
