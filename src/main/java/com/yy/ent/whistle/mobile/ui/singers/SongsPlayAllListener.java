/*
 * Play-all action for SingerSongsFragment: it builds an artist-type PlayListInfo for the
 * fragment's singer starting at index 0 and starts it through PlayServiceController with a network
 * check.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.singers.adapter.ItemActionListener;

final class SongsPlayAllListener implements ItemActionListener {
    final SingerSongsFragment songsFragment;

 	SongsPlayAllListener(SingerSongsFragment fragment) {
 		this.songsFragment = fragment;
 	}

 	public final void onAction() {
 		PlayListInfo playListInfo = new PlayListInfo(this.songsFragment.singerId, PlayListInfo.TYPE_ARTIST, 0);
 		// While PlayServiceController.playService is null, the action does nothing.
 		if (PlayServiceController.playService != null) {
 			PlayServiceController.playWithNetworkCheck(playListInfo, this.songsFragment.getActivity());
 		}
 	}
}
