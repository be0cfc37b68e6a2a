/*
 * Click listener whose only action is VideoFragment.play.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {

    final VideoFragment fragment;

    PlayClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.play();
    }
}
