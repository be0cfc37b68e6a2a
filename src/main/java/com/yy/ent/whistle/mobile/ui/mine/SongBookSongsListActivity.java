/*
 * Song picker whose source songs come from a song book: it reads the source book id and public
 * flag from the intent extras, and after the base setup starts a second loader, id 2, with
 * SongBookDetailsCallbacks.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.entity.SongBookWithSongs;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;

public class SongBookSongsListActivity extends SongsListActivity 
	implements LoaderCallbacks<Result2<SongBookWithSongs>> {

	public static final String SONG_BOOK_ID_KEY = "song.book.id.key";
	public static final String IS_PUBLIC = "isPublic";
	public static final int LOADER_ID_SOURCE_SONGS = 2;
	
	String songBookId;
	boolean isPublic;
	/**
	 * Built with this activity and an ignored byte tag; it handles the results of loader id 2.
	 */
	private SongBookDetailsCallbacks songsCallback = new SongBookDetailsCallbacks(this, (byte) 0);
	
	@Override
	protected void initParams() {
		super.initParams();
		if (getIntent() != null && getIntent().getExtras() != null) {
			songBookId = getIntent().getExtras().getString(SONG_BOOK_ID_KEY);
			isPublic = getIntent().getExtras().getBoolean(IS_PUBLIC);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Id 2 keeps this loader apart from the ids 0 and 1 that SongsListActivity uses for the
		// target book and for adding songs.
		initLoader(LOADER_ID_SOURCE_SONGS, null, songsCallback);
	}
}
