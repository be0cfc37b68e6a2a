/*
 * Hooked to the song book description field, it reads only the finished text and leaves the other
 * two callbacks empty.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.text.Editable;
import android.text.TextWatcher;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

/**
 * Warns once the description reaches its limit and refreshes the publish button after every edit.
 */
final class DescriptionTextWatcher implements TextWatcher {
    final SbkSummaryFragment fragment;

    private DescriptionTextWatcher(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    DescriptionTextWatcher(SbkSummaryFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The toast repeats on each edit that leaves the text at or over the limit; null text
        // never warns.
        if (s != null && s.length() >= SbkSummaryFragment.MAX_LENGTH_DESCRIPTION) {
            ToastUtils.showToast(fragment.getActivity(), R.string.input_char_beyond_limit);
        }
        // Runs on every edit, deletions too, so the button state follows the text.
        fragment.onPrepareRightActionBar();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
