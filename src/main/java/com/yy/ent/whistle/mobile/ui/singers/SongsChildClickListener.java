/*
 * Child-row click handler for SingerSongsFragment's list; it returns false, so every child click
 * is left to the list's default handling.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.view.View;
import android.widget.ExpandableListView;

final class SongsChildClickListener implements ExpandableListView.OnChildClickListener {
    final SingerSongsFragment songsFragment;

 	SongsChildClickListener(SingerSongsFragment fragment) {
 		this.songsFragment = fragment;
 	}

 	public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
 		return false;
 	}
}
