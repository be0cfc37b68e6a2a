/*
 * Text watcher for the recommend input. After each edit it shows a limit toast once the text
 * reaches 2000 characters, then refreshes the right action bar button.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.text.Editable;
import android.text.TextWatcher;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class RecommendTextWatcher implements TextWatcher {
    final RecommendInputFragment fragment;

    RecommendTextWatcher(RecommendInputFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored and only selects this overload.
     */
    RecommendTextWatcher(RecommendInputFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs on every edit at or above the threshold, so typing the 2001st character shows the
        // toast again.
        if (s != null && s.length() >= 2000) {
            ToastUtils.showToast(fragment.getActivity(), R.string.input_char_beyond_limit);
        }
        fragment.onPrepareRightActionBar();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
