/*
 * Handles picks from the album header menu. Item id 0 opens the custom share screen for the album,
 * built from the fragment's songGroupId and the cover, name and description of the loaded albumVo.
 * Any other id does nothing.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.share.model.UMengShareModel;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class AlbumMenuListener implements MenuActionListener {
    final AlbumsSongGroupFragment fragment;

    AlbumMenuListener(AlbumsSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(MenuItem2 menu) {
        switch (menu.getId()) {
        case 0:
            // albumVo is set only in AlbumSongsLoaderCallback.onSuccess, so before a successful
            // load, sharing does nothing.
            if (fragment.albumVo != null) {
                AppNavigator.openCustomShare(
                        fragment.getActivity(),
                        UMengShareModel.createAlbumShareModel(
                                fragment.songGroupId,
                                fragment.albumVo.getAlbumCover(),
                                fragment.albumVo.getAlbumName(),
                                fragment.albumVo.getDescription()), "Album", fragment.songGroupId);
            }
            break;
        default:
            break;
        }
    }
}
