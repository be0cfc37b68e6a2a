/*
 * Keeps one song group open: when a group expands, every other group is collapsed with animation
 * on the fragment's list view, and each of those that is a TrackMoreAdapter also has its
 * collapse() called.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.widget.ExpandableListView;

import com.yy.android.yymusic.list.ListItem;
import com.yy.ent.whistle.mobile.ui.common.list.TrackMoreAdapter;

final class SongsGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final SingerSongsFragment songsFragment;

 	SongsGroupExpandListener(SingerSongsFragment fragment) {
 		this.songsFragment = fragment;
 	}

 	public final void onGroupExpand(int groupPosition) {
 		for (int i = 0; i < this.songsFragment.adapter.getGroupCount(); ++i) {
 			if (i != groupPosition) {
 				this.songsFragment.listView.animateCollapseGroup(i);
 				ListItem group = this.songsFragment.adapter.getGroupItem(i);
 				// Groups that are null or of another type fail instanceof and are only animated.
 				if (group instanceof TrackMoreAdapter) {
 					((TrackMoreAdapter) group).collapse();
 				}
 			}
 		}
 	}
}
