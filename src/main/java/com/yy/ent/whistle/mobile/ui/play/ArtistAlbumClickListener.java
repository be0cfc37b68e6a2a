/*
 * Turns a menu selection on the play screen into navigation, using data read from the shared play
 * service. Item id 0 opens the summary page for the current artist, and id 1 opens the current
 * album's song group. Any other id does nothing.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.Context;

import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class ArtistAlbumClickListener implements MenuActionListener {
    final PlayFragment fragment;

    ArtistAlbumClickListener(final PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(MenuItem2 item) {
        switch (item.getId()) {
            case 0:
                // The static service reference may be null; each case checks it, so a tap without
                // a service is ignored instead of navigating with no data.
                if (PlayServiceController.playService != null) {
                    AppNavigator.openSingerSummary((Context) fragment.getActivity(),
                            PlayServiceController.playService.getCurArtistId());
                }
                break;
            case 1:
                if (PlayServiceController.playService != null) {
                    AppNavigator.openAlbumSongGroup((Context) fragment.getActivity(),
                            PlayServiceController.playService.getCurAlbum()
                    );
                }
                break;
        }
    }
}
