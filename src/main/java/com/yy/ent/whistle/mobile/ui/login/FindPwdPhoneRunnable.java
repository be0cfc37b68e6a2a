/*
 * Deferred step that opens the reset-password screen with the code captured at construction and
 * the phone number read from the fragment's field only when run.
 */
package com.yy.ent.whistle.mobile.ui.login;

import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class FindPwdPhoneRunnable implements Runnable {
        final FindPwdFragment fragment;
        final String code;

        FindPwdPhoneRunnable(FindPwdFragment fragment, String code) {
            this.fragment = fragment;
            this.code = code;
        }

        @Override
        public final void run() {
        	AppNavigator.openResetPassword(fragment.getBaseActivity(), fragment.phoneText
					.getText().toString(), code);
        }
    }
