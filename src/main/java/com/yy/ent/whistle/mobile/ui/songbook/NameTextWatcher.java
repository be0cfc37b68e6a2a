/*
 * Watches the song book name field. After each edit it shows a toast when the text is longer than
 * 40 characters, and in every case asks the fragment to refresh its action bar.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.text.Editable;
import android.text.TextWatcher;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class NameTextWatcher implements TextWatcher {

    private int maxLength;

    final SongBookNameFragment fragment;

    public NameTextWatcher(SongBookNameFragment fragment) {
        this.fragment = fragment;
        maxLength = 40;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The toast is only a warning and the text is not cut, so a 41-character name stays in the
        // field as typed.
        if (s != null && s.length() > maxLength) {
            ToastUtils.showToast(fragment.getActivity(),
                    R.string.input_char_beyond_limit);
        }
        fragment.onPrepareActionBar();
    }
}
