/*
 * Shows a short toast once the watched text reaches 32 characters. It never shortens or blocks
 * input itself. SendDanmuView registers it only alongside a 32-character length filter, so the
 * toast marks the point where the filter stops further typing.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;

final class MaxLengthWatcher implements TextWatcher {

    private int maxLength;

    final SendDanmuView view;

    public MaxLengthWatcher(SendDanmuView view) {
        this.view = view;
        maxLength = 32;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            // Uses >= so that typing the 32nd character already shows the toast. Every later edit
            // at the cap shows it again.
            if (s.length() >= maxLength) {
                Toast.makeText(view.getContext(), R.string.play_danmu_send_input_max_length, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,int after) {
        // nop
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,int count) {
        // nop
    }

}
