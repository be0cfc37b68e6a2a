/*
 * Watches the nickname field, warning with a toast when the text passes 20 characters and letting
 * the fragment refresh its action bar on every edit.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class NickLengthWatcher implements TextWatcher{

    private int maxLength;
    final AccountNameEditFragment fragment;
    
    public NickLengthWatcher(AccountNameEditFragment fragment) {
        this.fragment = fragment;
        // Fixed limit; 21 characters triggers the toast, 20 does not.
        maxLength = 20;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // The text is not truncated, so the warning repeats on each further edit while it stays
        // over the limit.
        if (s != null && s.length() > maxLength) {
            ToastUtils.showToast(fragment.getActivity(), R.string.input_char_beyond_limit);
        }
        // Runs for every change, including over-limit ones.
        fragment.onPrepareRightBar();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
