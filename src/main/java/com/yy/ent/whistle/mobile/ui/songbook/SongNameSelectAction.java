/*
 * Carries out an action-bar choice for the name fragment: it hides the keyboard, then either
 * finishes the fragment or passes the current nameText content to doActionAfterSelected.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.android.yymusic.util.KeyboardUtil;

final class SongNameSelectAction implements Runnable {

    final SongNameSelectListener listener;

    final int action;

    SongNameSelectAction(SongNameSelectListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public final void run() {
        // The keyboard is hidden first, in both branches, before the fragment finishes or acts on
        // the name.
        KeyboardUtil.hideKeyboard(listener.fragment.getActivity());
        // action 0 cancels, anything else confirms the entered name
        if (action == 0) {
            listener.fragment.finish();
        } else {
            String name = listener.fragment.nameText.getText().toString();
            listener.fragment.doActionAfterSelected(name);
        }
    }
}
