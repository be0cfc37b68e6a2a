/*
 * Group-header click handler for SingerAlbumFragment's album list; returning true marks the click
 * as handled, so a tap never expands or collapses a group itself.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.view.View;
import android.widget.ExpandableListView;

final class AlbumGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SingerAlbumFragment albumFragment;

 	AlbumGroupClickListener(SingerAlbumFragment fragment) {
 		this.albumFragment = fragment;
 	}

 	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
 		return true;
 	}
}
