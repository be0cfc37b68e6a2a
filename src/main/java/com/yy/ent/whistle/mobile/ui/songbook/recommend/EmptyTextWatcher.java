/*
 * Implements TextWatcher for a RecommendMusicFragment with all three callbacks left empty, so text
 * changes in the watched field trigger no action. The byte argument of the package-visible
 * constructor has no effect.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher {
    final RecommendMusicFragment fragment;

    private EmptyTextWatcher(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    // package-level entry to the private constructor
    EmptyTextWatcher(RecommendMusicFragment fragment, byte ignored) {
        this(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
