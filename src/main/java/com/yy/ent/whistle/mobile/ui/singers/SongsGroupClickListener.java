/*
 * Starts playback of the singer's songs from the tapped track. When the tapped group of
 * SingerSongsFragment's adapter is a TrackAdapter, an artist-type PlayListInfo for the fragment's
 * singer is built and passed to PlayServiceController, which checks the network first.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.view.View;
import android.widget.ExpandableListView;

import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.list.ListItem;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;

final class SongsGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SingerSongsFragment songsFragment;

 	SongsGroupClickListener(SingerSongsFragment fragment) {
 		this.songsFragment = fragment;
 	}

 	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
 		ListItem parentGroupAdapter = this.songsFragment.adapter.getGroupItem(groupPosition);
		if (parentGroupAdapter != null) {
			if (parentGroupAdapter instanceof TrackAdapter) {
				// Group 0 is skipped, and the start index is the group position minus one: a track
				// at group 3 starts the list at index 2.
				if (groupPosition > 0) {
					PlayListInfo playListInfo = new PlayListInfo(songsFragment.singerId, PlayListInfo.TYPE_ARTIST, groupPosition - 1);
					if (PlayServiceController.playService != null) {
						PlayServiceController.playWithNetworkCheck(playListInfo, this.songsFragment.getActivity());
					}
				}
			}
		}
		// The click is always reported as handled, so a tap never expands a group.
		return true;
 	}
}
