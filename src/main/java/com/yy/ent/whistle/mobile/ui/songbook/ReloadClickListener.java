/*
 * Calls the fragment's onReloadData when its view is clicked, the same path the pull-to-refresh
 * gesture takes.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final PublicSongBookFragment fragment;

    ReloadClickListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onReloadData();
    }
}
