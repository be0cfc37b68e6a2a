/*
 * Deferred step after a post-registration login: on success it finishes the hosting activity,
 * otherwise it passes the account to the fragment's navToLogin.
 */
package com.yy.ent.whistle.mobile.ui.login;

final class RegisterNavRunnable implements Runnable {
        final RegisterFragment fragment;
        final boolean loggedIn;
		final String account;

        RegisterNavRunnable(RegisterFragment fragment, boolean loggedIn, String account) {
            this.fragment = fragment;
            this.loggedIn = loggedIn;
            this.account = account;
        }

        @Override
        public final void run() {
        	if (loggedIn) {
        		fragment.getActivity().finish();
        	}else {
        		fragment.navToLogin(account);
        	}
        }
    }
