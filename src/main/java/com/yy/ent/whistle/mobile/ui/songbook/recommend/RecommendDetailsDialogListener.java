/*
 * Acts on the entry chosen in the recommendation menu. Choice 0 opens the recommendation input
 * screen with the fragment's current ids. Any other choice deletes the existing recommendation by
 * restarting the fragment's delete loader.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;

import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.RecommendMenuSelectListener;

final class RecommendDetailsDialogListener implements RecommendMenuSelectListener {

    final RecommendDetailsFragment fragment;

    RecommendDetailsDialogListener(RecommendDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int which) {
        if (which == 0) {
            Bundle extras = new Bundle();
            extras.putString("songBookId",
                    fragment.songBookId);
            extras.putString("songId",
                    fragment.songId);
            // recommendId is null when no recommendation exists, and the key is then left out of
            // the extras.
            if (fragment.recommendId != null) {
                extras.putString("recommendId",
                        fragment.recommendId);
            }
            AppNavigator.openRecommendInput(fragment.getBaseActivity(), extras);
        } else {
            // With no recommendation there is nothing to delete, so the choice is ignored.
            if (fragment.recommendId == null) {
                return;
            }
            // Loader id 3 gets no bundle; DelRecommendCallbacks already holds the ids it needs.
            fragment.restartLoader(true, 3, null,
                    fragment.delRecommendCallback);
        }
    }

}
