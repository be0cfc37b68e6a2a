/*
 * Screen for picking songs to add to a target song book. On create it loads the target book under
 * loader id 0, keeps the songs already in it, and wraps each source song in a SongItem, using the
 * flagged FlaggedValue constructor for songs already present. The add action collects the selected
 * items and restarts loader id 1 with the converted songs, handled by SbkAddSongsCallbacks.
 * Subclasses supply the source list through loadStatusData, and the activity stays registered with
 * CoreManager only between onResume and onPause.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.songbook.entity.SongBookWithSongs;
import com.yy.android.yymusic.core.songbook.loader.SongBookDetailsLoader;
import com.yy.android.yymusic.core.songbook.song.SongAddResult;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.ui.mine.model.FlaggedValue;
import com.yy.ent.whistle.mobile.ui.mine.songs.SongsManageActivity;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SongsListActivity extends SongsManageActivity
		implements LoaderCallbacks<Result2<SongBookWithSongs>> {

	/**
	 * Intent extra key for the id of the song book that songs are added to.
	 */
	public static final String TARGET_SONG_BOOK_ID_KEY = "target.song.book.id";
	public static final int LOADER_ID_LIST = 0;
	public static final int LOADER_ID_ADD = 1;

	/**
	 * Rebuilt by every addAction from the items selected at that moment.
	 */
	protected List<SongBaseInfo> songsToAdd = new ArrayList<SongBaseInfo>();
	/**
	 * Songs already in the target book, replaced when the book's details load; used only to mark
	 * which source songs are present.
	 */
	private List<SongBookSongsInfo> songsExist = new ArrayList<SongBookSongsInfo>();
	/**
	 * Last list given to loadStatusData, reused to re-mark the rows when the target book's songs
	 * arrive.
	 */
	private List<SongBaseInfo> sourceSongs = new ArrayList<SongBaseInfo>();
	private ProgressBar progressBar;
	private String targetSongBookId;
	private LoaderCallbacks<Result2<SongAddResult>> addToSbkCallback = new SbkAddSongsCallbacks(this);

	/**
	 * Linear scan: marking n source songs against m existing ones costs up to n times m
	 * comparisons. A null list means no song is present.
	 */
	private boolean isExistAlready(SongBaseInfo s) {
		if (songsExist != null) {
			int size = songsExist.size();
			for (int i = 0; i < size; i++) {
				if (isSameSong(songsExist.get(i), s)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Songs match only by equal, non-null song ids; a book entry with a null id never matches, and
	 * a base song with a null id never equals a non-null one.
	 */
	private boolean isSameSong(SongBookSongsInfo ss, SongBaseInfo bs) {
		return ss != null && bs != null
				&& ss.getSongId() != null && ss.getSongId().equals(bs.getSongId());
	}

	/**
	 * Rebuilds the rows from the stored sources, for example when the book's songs arrive after a
	 * subclass has already loaded its sources.
	 */
	private void loadStatusData() {
		loadStatusData(sourceSongs);
	}

	@Override
	protected void addAction() {
		// Cleared first so an earlier selection does not carry into this add.
		songsToAdd.clear();
		// A null items list is treated as empty.
		int size = items == null ? 0 : items.size();
		for (int i = 0; i < size; i++) {
			SongItem si = items.get(i);
			if (si.isSelected()) {
				songsToAdd.add(si.getFlaggedValue().getValue());
			}
		}
		// With nothing selected, only a short toast is shown and no loader starts.
		if (songsToAdd.size() == 0) {
			Toast.makeText(this, "你尚未选中记录", Toast.LENGTH_SHORT).show();
		} else
			addToSongBook();
	}

	private void addToSongBook() {
		addSongsToSbk(targetSongBookId, songsToAdd);
	}

	/**
	 * Converts the songs into song-book entries for the given book id, puts them in a two-entry
	 * bundle with that id, and restarts loader id 1. The converted list is cast to Serializable,
	 * so the factory's list type must implement it.
	 */
	private void addSongsToSbk(String singBookId, List<SongBaseInfo> songList) {
		Bundle bundle = new Bundle(2);
		bundle.putString("songBookId", singBookId);
		bundle.putSerializable("songs", (Serializable)SongInfoFactory.toSongBookSongsFromBase(songList, singBookId));
		restartLoader(true,LOADER_ID_ADD, bundle, addToSbkCallback);
	}
	
	@Override
	protected void applyActionBar() {
		EarDongActionBar customView = onCreateCustomActionBar();
		if (customView != null) {
			ActionBar actionBar = getSupportActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			setActionBarCustomView(customView);
		}
	}
	
	@Override
	protected void findViews() {
		super.findViews();
		// showProgress and hideProgress use this bar, so they must not be called before findViews
		// has run.
		progressBar = (ProgressBar) findViewById(R.id.add_song_progress);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_add_songs_to_song_book;
	}

	protected void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	protected void initParams() {
		super.initParams();
		if (getIntent() != null && getIntent().getExtras() != null) {
			targetSongBookId = getIntent().getExtras().getString(TARGET_SONG_BOOK_ID_KEY);
		}
	}

	/**
	 * Stores the list as the source and rebuilds every row. Songs already in the target book use
	 * the FlaggedValue constructor with the extra char argument, and the rest use the plain one.
	 * For example, with sources A and B and existing B, row A is plain and row B is flagged. A
	 * null list passes null to loadDataSource.
	 */
	protected void loadStatusData(List<SongBaseInfo> list) {
		sourceSongs = list;
		if (sourceSongs != null) {
			int size = sourceSongs.size();
			List<SongItem> result = new ArrayList<SongItem>(size);
			for (int i = 0; i < size; i++) {
				SongBaseInfo si = sourceSongs.get(i);
				if (isExistAlready(si)) {
					result.add(new SongItem(this, new FlaggedValue<SongBaseInfo>(si, '\0')));
				} else
					result.add(new SongItem(this, new FlaggedValue<SongBaseInfo>(si)));
			}
			loadDataSource(result);
		} else
			loadDataSource(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar is applied after super.onCreate, and then loader id 0 fetches the target
		// book.
		applyActionBar();
		initLoader(LOADER_ID_LIST, null, this);
	}

	@Override
	protected EarDongActionBar onCreateCustomActionBar() {
		// The title comes from the activity title, and button clicks go to
		// SongsListButtonListener.
		EarDongActionBar eda = new EarDongActionBar(this);
		eda.setTitleText(getTitle().toString());
		eda.setListener(new SongsListButtonListener(this));
		return eda;
	}

	@Override
	public Loader<LoaderResult<Result2<SongBookWithSongs>>> onCreateLoader(int arg0, Bundle arg1) {
		// With no target book id in the intent, no loader is created and null is returned.
		return targetSongBookId != null ? new SongBookDetailsLoader(this, targetSongBookId) : null;
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Result2<SongBookWithSongs>>> arg0) {

	}

	@Override
	public void onLoadFinished(Loader<LoaderResult<Result2<SongBookWithSongs>>> loaders, Result2<SongBookWithSongs> result) {
		// On success the existing songs are replaced and the stored sources re-marked; an error
		// result is dispatched through ExceptionDispatcher. onItemsCheckedChange runs in every
		// case, including a null result.
		if (result != null && result.getValue() != null && result.isOk()) {
			songsExist = result.getValue().getSongs();
			loadStatusData();
		} else if (result != null && result.getError() != null)
			ExceptionDispatcher.dispatchResponse(this, result.getError(), false);
		onItemsCheckedChange();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering here pairs with the registration in onResume, so the activity is
		// registered with CoreManager only while resumed.
		CoreManager.unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CoreManager.register(this);
	}

	protected void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}
}
