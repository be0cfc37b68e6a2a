package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.OnPhotoSourceListener;

/**
 * Opens the picture taker for the cover; the clipped picture comes back to the fragment's
 * onActivityResult under 2010 (gallery) or 2011 (camera).
 */
final class PhotoPickListener implements OnPhotoSourceListener {
    final SbkSummaryFragment fragment;

    PhotoPickListener(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSourceSelected(int source) {
        if (source == 1) {
            AppNavigator.takePhoto(fragment.getActivity(), fragment, 2010, 2);
        } else {
            AppNavigator.takePhoto(fragment.getActivity(), fragment, 2011, 1);
        }
    }
}
