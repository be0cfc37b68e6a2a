/*
 * Dialog fragment that lets the user put a list of songs into one of their song books or create a
 * new book. onCreateView reads the songs from the arguments, and onActivityCreated attaches the
 * adapter and click listener and starts loader 0 for the book list. Clicks then restart loader 1
 * with a chosen book id, or, once the create dialog returns a name, loader 2 to create a book,
 * whose success in turn restarts loader 1. Each loader id keeps one callback wrapper, and the
 * handlers reach into the package-visible fields to show progress, store the list and dismiss.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.loader.FilterDataLoaderCallbackAdapter;
import com.yy.ent.whistle.mobile.loader.LoadStateProvider;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.ui.LoaderController;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;
import com.yy.ent.whistle.mobile.widget.dialog.CreateSongBookDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SbkAddSongsFragment extends FixDialogFragment implements LoaderController {

	/**
	 * One shared instance is reused until it is destroyed. Each newInstance call replaces its
	 * arguments rather than creating a fragment.
	 */
	private static SbkAddSongsFragment instance;
	
	/**
	 * Created in onActivityCreated; SongBookListHandler fills it with a create-new row followed by
	 * one row per song book.
	 */
	SbkAddSongsAdapter adapter;
	
	private ListView listView;
	View progressView;
	
	/**
	 * Read from the "songs" argument in onCreateView; newInstance stores it there.
	 */
	List<SongBaseInfo> songs;
	/**
	 * Set by SongBookListHandler; index i here matches list row i + 1 because row 0 is the
	 * create-new entry.
	 */
	List<SongBookInfo> songBooks;
	
	/**
	 * Created on the first tap of row 0 and reused afterwards with its input cleared.
	 */
	CreateSongBookDialog createDialog;
	
	SongBookCreateHandler createCallback = new SongBookCreateHandler(this);
	/**
	 * One wrapper per loader id, so repeated init or restart calls for an id reuse the wrapper
	 * built for it first.
	 */
	private SparseArray<FilterDataLoaderCallbackAdapter> loaderAdapters = new SparseArray<FilterDataLoaderCallbackAdapter>();
	private SongBookListHandler songListCallback = new SongBookListHandler(this);
	SbkAddSongsLoaderCallbacks songBookCallback = new SbkAddSongsLoaderCallbacks(this);
	
	static void showProgress(SbkAddSongsFragment fragment) {
		fragment.progressView.setVisibility(View.VISIBLE);
	}

	static void hideProgress(SbkAddSongsFragment fragment) {
		fragment.progressView.setVisibility(View.GONE);
	}

	/**
	 * The wrapper is made on first use of an id and kept; a later call for the same id with other
	 * callbacks still gets the original wrapper.
	 */
	private FilterDataLoaderCallbackAdapter getOrCreateLoaderAdapter(int id,
			LoaderCallbacks callbacks, LoaderManager loaderManager) {
		if (loaderAdapters.indexOfKey(id) < 0) {
			loaderAdapters.put(id, new FilterDataLoaderCallbackAdapter(callbacks, loaderManager));
		}
		return loaderAdapters.get(id);
	}
	
	/**
	 * 创建一个对于歌曲的添加歌单弹窗。
	 * 
	 * @param song
	 *            歌曲
	 * @return 添加歌单弹窗
	 */
	public static SbkAddSongsFragment newInstanceForSong(SongBaseInfo song) {
		List<SongBaseInfo> songs = new ArrayList<SongBaseInfo>(1);
		songs.add(song);
		return newInstance(songs);
	}
	
	/**
	 * 创建一个添加歌单弹窗。
	 * 
	 * @param songs
	 *            歌曲列表
	 * @return 添加歌单弹窗
	 */
	public static SbkAddSongsFragment newInstance(List<SongBaseInfo> songs) {
		// Each call overwrites the shared instance's arguments, so a later call changes the songs
		// the dialog reads when it next creates its view.
		if (instance == null) {
			instance = new SbkAddSongsFragment();
		}
		Bundle args = new Bundle();
		// The list is cast to Serializable, so a List implementation that is not serializable
		// throws ClassCastException here.
		args.putSerializable("songs", (Serializable) songs);
		instance.setArguments(args);
		return instance;
	}
	
	/**
	 * Posting to the list view defers the dismiss past the current UI work; listView exists only
	 * after onCreateView, so both dismiss methods need the view created.
	 */
	public final void dismissLater() {
		listView.post(new DismissRunnable(this));
	}
	
	public final void dismissAll() {
		listView.post(new DismissAllRunnable(this));
	}

	@Override
	public void initLoader(int id, Bundle args, LoaderCallbacks callbacks) {
		getLoaderManager().initLoader(id, args, getOrCreateLoaderAdapter(id, callbacks, getLoaderManager()));
	}
	
	@Override
	public <D> void restartLoader(boolean onlyLoadOnce, int id, Bundle args, LoaderCallbacks<D> callbacks) {
		// With onlyLoadOnce false, a loader that already holds data is left alone; with true, as
		// the song book callers here pass, the loader always restarts.
		if (!onlyLoadOnce) {
			Loader<LoaderResult<D>> loader = getLoaderManager().<LoaderResult<D>>getLoader(id);
			if (loader != null && loader instanceof LoadStateProvider) {
				if (((LoadStateProvider) loader).haveData()) {
					return;
				}
			}
		}
		getLoaderManager().restartLoader(id, args, getOrCreateLoaderAdapter(id, callbacks, getLoaderManager()));
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new SbkAddSongsAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SongBookItemClickListener(this));
		// Loader 0 takes no args; SongBookListHandler ignores them and always builds the list
		// loader.
		initLoader(0, null, songListCallback);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The title feature is removed before the dialog shows content, and the transparent window
		// background leaves only the inflated layout visible.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		return dialog;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.dialog_choose_list_wrapper, container, false);
		
		TextView titleView = (TextView) root.findViewById(R.id.dialog_title);
		listView = (ListView) root.findViewById(R.id.wrapper_layout);
		progressView = root.findViewById(R.id.progressbar);
		
		titleView.setText(R.string.dialog_title_add_to_song_book);
		// Unchecked cast of the list that newInstance stored under "songs".
		songs = (List<SongBaseInfo>) getArguments().getSerializable("songs");
		
		return root;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared instance only if it is still this one, so the next newInstance builds
		// a fresh fragment.
		if (instance == this) {
			instance = null;
		}
	}
	
}
