/*
 * Click listener for replay; it also just calls VideoFragment.play, so replay and play act the
 * same here.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.view.View;

final class ReplayClickListener implements View.OnClickListener {
    final VideoFragment fragment;

    ReplayClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.play();
    }
}
