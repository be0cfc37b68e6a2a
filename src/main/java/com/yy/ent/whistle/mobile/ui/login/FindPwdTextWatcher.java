/*
 * Watches a recovery form field. After each edit it warns with a toast when the text exceeds the
 * given maximum, then lets the fragment re-evaluate its submit button.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class FindPwdTextWatcher implements TextWatcher {
        final FindPwdFragment fragment;
        private int maxLength;

        public FindPwdTextWatcher(FindPwdFragment fragment, int maxLength) {
    		this.fragment = fragment;
    		this.maxLength = maxLength;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // The check is strictly greater: with a maximum of 11, an 11-character text passes and
            // a 12th character triggers the toast, and the text itself is left unchanged.
            if (s != null && s.length() > maxLength) {
                ToastUtils.showToast(fragment.getActivity(), R.string.input_char_beyond_limit);
            }
            // This runs on every edit, warning or not, so the button state follows the current
            // text.
            fragment.checkSubmit();
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
