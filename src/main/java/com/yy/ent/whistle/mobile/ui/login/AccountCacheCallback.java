/*
 * Fills the login form when a cached account lookup completes. A non-empty cached value replaces
 * the account field and clears the password, and is then removed from the cache so it is applied
 * only once. Otherwise, debug builds fill an empty account field. Any exception thrown along the
 * way is logged and swallowed.
 */
package com.yy.ent.whistle.mobile.ui.login;

import com.yy.android.yymusic.cache.CacheCallback;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.log.Logger2;

final class AccountCacheCallback implements CacheCallback {
        final LoginFragment fragment;

        AccountCacheCallback(LoginFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onCacheResult(Object object) {
            try {
                if (object != null && object.toString().length() > 0) {
                    fragment.accountText.setText(object.toString());
                    fragment.passwordText.setText(null);
                    // The key is the class name plus "ACCOUNT", the same key
                    // ResetPwdFragment.navToLogin writes before returning to login.
                    CacheClientFactory.getDefaultClient().remove(LoginFragment.class.getName() + "ACCOUNT");
                } else if (BasicConfig.INSTANCE.isDebuggable() && fragment.accountText.getText().length() == 0) {
                	// debug builds prefill a test account
                	fragment.accountText.setText("test_account");
                	fragment.passwordText.setText("PASSWORD_PLACEHOLDER");
                }
            } catch (Exception e) {
                Logger2.error(this, e.toString());
            }
        }
    }
