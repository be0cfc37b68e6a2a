/*
 * One-shot layout listener that, after the first global layout, compares the view's measured
 * height with the play_min_lyric_height dimension. It hides the view when it is too short and
 * shows it otherwise.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;

final class LyricLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DanmuFragment fragment;
    final View view;

    LyricLayoutListener(
            final DanmuFragment fragment,
            final View view
    ) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener unregisters itself first so the check runs only once.
        // removeOnGlobalLayoutListener exists only from API 16, so older releases use
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < 16) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        Logger2.info(this, "h: %d w:%d", view.getHeight(), view.getWidth());

        // A height equal to the minimum counts as too short: with a 100px minimum, a 100px view
        // becomes GONE and a 101px view becomes VISIBLE.
        if (view.getHeight() <= fragment.getResources().getDimensionPixelSize(
                R.dimen.play_min_lyric_height)
                ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
