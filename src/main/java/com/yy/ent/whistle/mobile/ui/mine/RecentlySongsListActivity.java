/*
 * Song picker for recently played songs: onResume asks SongManager to load them and keeps the
 * returned client id. The onGetRecentPlaySongs callback accepts only results tagged with that id
 * and drops entries without a song id before loading them.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineRecentPlaySongDBClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentlySongsListActivity extends SongsListActivity implements MineRecentPlaySongDBClient{
	  
	private String clientId;
	
	/**
	 * Returns null, not an empty list, when the input is null or empty, and loadStatusData then
	 * receives null.
	 */
	private List<SongBaseInfo> filterHasSongIdItems(List<RecentlySongInfo> list) {
		List<SongBaseInfo> songInfoList = null;
		if (!CollectionUtils.isEmpty(list)) {
			int size = list.size();
			songInfoList = new ArrayList<SongBaseInfo>(size);
			for (int i = 0; i < size; i++) {
				if (!CollectionUtils.isEmpty(list.get(i).getSongId()))
					songInfoList.add(list.get(i));
			}
		}
		return songInfoList;
	}

	@Override
	public void onGetRecentPlaySongs(String clientId, List<RecentlySongInfo> recentSongs) {
		// Results for another client id, or any that arrive before onResume has set clientId, are
		// ignored.
		if(this.clientId != null && this.clientId.equals(clientId))
			loadStatusData(filterHasSongIdItems(recentSongs));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// super.onResume runs first, so CoreManager registration happens before the load request.
		SongManager sm = DbManager.getAccessor(SongManager.class);
		clientId = sm.loadRecentSongs();
	}
}
