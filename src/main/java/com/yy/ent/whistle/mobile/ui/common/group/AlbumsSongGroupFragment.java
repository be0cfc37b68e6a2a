/*
 * Shows an album's songs under an album header and reports play events. The list loader is started
 * when the activity is created and restarted on every reload, both times with the same callback.
 * fillSongsDetails rebuilds the adapter with the header first and the songs after it. The action
 * bar's more icon opens a menu whose only item is share album. Playing all songs or a single song
 * sends a "MusicPlay"/"Album" statistics event with the song's play id and the album id.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.android.yymusic.core.play.PlayListInfo;
import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler.SongType;
import com.yy.ent.whistle.mobile.ui.common.group.header.AlbumItem;
import com.yy.ent.whistle.mobile.ui.common.group.header.BaseSongItem;
import com.yy.ent.whistle.mobile.ui.common.dialog.ActionAndRefreshListener;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumsSongGroupFragment extends SongsWithHeaderFragment {
	public static final int LOADER_ID_LIST = 0;

	private EarDongActionBar customActionBar;
	private CustomActionBarMenu menu;
	/**
	 * Created together with the fragment and passed to both initLoader and restartLoader, so both
	 * calls use the same callback.
	 */
	private AlbumSongsLoaderCallback loaderCallback = new AlbumSongsLoaderCallback(
			this);

	AlbumVo albumVo;

	private ActionAndRefreshListener createHeaderListener(
			final List<SongStatus> songs) {
		return new AlbumSongsActionListener(this, songs);
	}

	private List<ListItem> createSongItems(
			final List<SongStatus> songs) {
		// Null or empty songs give an empty list rather than being passed to getSongItems.
		if (CollectionUtils.isEmpty(songs)) {
			return new ArrayList<ListItem>(0);
		}
		return getSongItems(songs);
	}

	private List<MenuItem2> getViewOptionItems() {
		final List<MenuItem2> items = new ArrayList<MenuItem2>(1);
		items.add(new MenuItem2(R.drawable.menu_share_icon, R.string.share_album, 0));
		return items;
	}

	private MenuActionListener onCreateOptionsListener() {
		return new AlbumMenuListener(this);
	}

	@Override
	protected EarDongActionBar onCreateCustomActionBar() {
		// As SongBookSongGroupFragment: a more icon opens the menu of view items (share).
		customActionBar = new EarDongActionBar(getActivity());
		// The title comes from getActionTitle, which is the album string resource.
		customActionBar.setTitleText(getActionTitle());
		customActionBar.setMoreIcon(R.drawable.actionbar_more);
		customActionBar.setListener(new AlbumBarListener(this));
		// The menu is built once here and kept so that showOptionsMenu can later check whether it
		// is already showing.
		menu = new CustomActionBarMenu(customActionBar, getActivity(),
				getViewOptionItems(), onCreateOptionsListener());
		return customActionBar;
	}

	final void fillSongsDetails(final AlbumVo albumVo,
			final List<SongStatus> songs) {
		final BaseSongItem albumItem = createSongGroupHeader(albumVo, songs);
		final List<ListItem> songItems = createSongItems(songs);
		// All old items are removed, then the header goes at position 0 with the songs after it;
		// this matches the single header that onGetHeaderCountForPlay counts.
		adapter.clearItems();
		adapter.addItem(albumItem);
		adapter.addItems(songItems);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void reloadData(boolean isForce) {
		// The isForce value is not passed on; the restart always passes true and reuses
		// LOADER_ID_LIST and the shared callback.
		restartLoader(true, LOADER_ID_LIST, null, loaderCallback);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initLoader(LOADER_ID_LIST, null, loaderCallback);
	}
	@Override
	protected String getActionTitle() {
		return getString(R.string.album);
	}
	
	@Override
	protected int getSongGroupType() {
		return PlayListInfo.TYPE_ALBUM;
	}
	
	@Override
	protected void showOptionsMenu() {
		// The check keeps a repeated tap from reopening a menu that is already on screen.
		if (!menu.isShowing()) {
			menu.showAtTopRight();
		}
	}

	/**
	 * Index into the song list of the song reported when all songs are played.
	 */
	private static final int LOCAL_FIRST = 0;
	@Override
	protected int onGetHeaderCountForPlay() {
		return 1;
	}

	@Override
	protected BaseSongItem createSongGroupHeader(Object data, List<SongStatus> songs) {
		AlbumVo album = (AlbumVo) data;
		AlbumItem header = new AlbumItem(getActivity(), album, createHeaderListener(songs));
		// The header is also kept in the inherited categoryItem field, so base class code can
		// reach it after the list is rebuilt.
		categoryItem = header;
		return header;
	}
	
	@Override
	protected void showEditSongMenu(SongStatus song) {
		// The song type is set to ALBUM before the base class builds the edit menu, so the menu
		// handles the song as an album track.
		singleSongHandler.setSongType(SongType.ALBUM);
		super.showEditSongMenu(song);
	}
	
	@Override
	protected void playAll(List<SongStatus> songs) {
		super.playAll(songs);
		// Only the first song is reported; null or empty songs play nothing and report nothing.
		if (!CollectionUtils.isEmpty(songs)) {
			reportPlayStatistic(songs.get(LOCAL_FIRST));
		}
	}
	
	@Override
	protected void toPlay(int position, SongStatusAdapter item) {
		super.toPlay(position, item);
		// A null adapter item still sends an event, with an empty song id.
		reportPlayStatistic(item != null ? item.getStatus() : null);
	}
	
	/**
	 * Sends one event for the current user with two parameters. Example: a song with play id "s1"
	 * in album group "a9" gives {id=s1, albumId=a9}; a null status or null song gives id "" while
	 * albumId keeps the inherited songGroupId.
	 */
	private void reportPlayStatistic(SongStatus songStatus) {
		boolean hasSong = songStatus != null && songStatus.getSong() != null;
		Map<String, String> params = new HashMap<String, String>(2);
		String playSongId = hasSong ? songStatus.getSong().getPlaySongId() : "";
		params.put("id", playSongId);
		params.put("albumId", songGroupId);
		ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "MusicPlay", "Album", params);
	}
}
