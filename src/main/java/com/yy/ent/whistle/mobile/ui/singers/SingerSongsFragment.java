/*
 * Fragment tab that lists a singer's songs in an expandable list: a category header with the song
 * count and a play-all action, then one row per song with its own more-actions adapter. onResume
 * registers with CoreManager, records the request's return value in getClients(), shows the
 * loading state and registers downloads; onPause unregisters them. onGetSingerInfo rebuilds the
 * list only for recorded requests of the songs task while the fragment is added. It hides the
 * loading state on every callback.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistSongSegmentVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.singer.ArtistRequester;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.list.AnimatedExpandableListView;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.common.list.RecommendTrackMoreAdapter;
import com.yy.ent.whistle.mobile.ui.singers.adapter.GroupedListAdapter;
import com.yy.ent.whistle.mobile.ui.singers.adapter.RankItem;
import com.yy.ent.whistle.mobile.ui.singers.adapter.SongRowItem;
import com.yy.ent.whistle.mobile.ui.singers.adapter.SongsCategoryItem;
import com.yy.ent.whistle.mobile.ui.widget.viewpagerheader.ListTouchChecker;
import com.yy.ent.whistle.mobile.utils.ListViewHelper;

import java.util.List;

public class SingerSongsFragment extends SingerCommonFragment implements SingerClient {
	GroupedListAdapter adapter;
	AnimatedExpandableListView listView;

	private ListTouchChecker mAbsListViewDelegate = new ListTouchChecker();

	/**
	 * create a new instance for this fragment, methods may be called from
	 * outside
	 * 
	 * @return SingerSongsFragment
	 */
	public static SingerSongsFragment newInstance(final String singerId,
			final int position) {
		final SingerSongsFragment singerSongsFragment = new SingerSongsFragment();
		final Bundle bundle = new Bundle();
		bundle.putString("singerId", singerId);
		bundle.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", position);
		singerSongsFragment.setArguments(bundle);
		return singerSongsFragment;
	}

	/**
	 * find view which this fragment need
	 * 
	 * @param rootView
	 *            View
	 */
	@Override
	protected void findViews(final View rootView) {
		listView = (AnimatedExpandableListView) rootView.findViewById(R.id.listView);
	}

	protected void initViews() {
		adapter = new GroupedListAdapter();

		listView.setAdapter(adapter);
		listView.setOnGroupClickListener(new SongsGroupClickListener(this));
		listView.setOnGroupExpandListener(new SongsGroupExpandListener(this));
		listView.setOnChildClickListener(new SongsChildClickListener(this));
	}

	public boolean isViewBeingDragged(final MotionEvent event) {
		return mAbsListViewDelegate.isTouchAtListTop(event, listView);
	}

	/**
	 * Called to have the fragment instantiate its user interface view.
	 * 
	 * @param inflater
	 *            LayoutInflater, LayoutInflater
	 * @param container
	 *            ViewGroup, ViewGroup
	 * @param savedInstanceState
	 *            Bundle, Bundle
	 * @return View, created view
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		final View fView = inflater.inflate(R.layout.fragment_singer_songs,
				container, false /** attachToRoot */
		);
		// findViews must come before initViews, which sets the adapter and the group and child
		// listeners on listView.
		findViews(fView);
		initViews();

		return fView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * get the list view that receives the user's touch events
	 * 
	 * @return ListView
	 */
	@Override
	public ListView onGetListView() {
		return listView;
	}

	/**
	 * when got result of request, handle result
	 * 
	 * @param singerId
	 *            String, singer id
	 * @param singerTaskType
	 *            SingerTaskType, task type
	 * @param result
	 *            ServiceResult<?>, request result
	 */
	@Override
	public void onGetSingerInfo(final String singerId,
			final SingerTaskType singerTaskType, final ServiceResult<?> result) {
		// All three conditions must hold before the adapter is touched. Otherwise the method falls
		// through to hideStatus, so a callback for another task or request still ends the loading
		// state.
		if (getClients().contains(singerId) && isAdded()
				&& singerTaskType == SingerTaskType.TASK_TYPE_SINGER_SONGS) {

			// The adapter is cleared before the result is checked; notifyDataSetChanged runs only
			// when a song list is present.
			adapter.clearItems();

			if (result != null) {
				try {
					if (result.getCode() == 0 && result.getData() != null) {
						// A data object of another type throws ClassCastException, which the
						// handler below ignores, leaving the adapter cleared.
						final ArtistSongSegmentVo ss = (ArtistSongSegmentVo) result
								.getData();
						if (ss != null && ss.getDefSec() != null
								&& ss.getDefSec().getSongList() != null) {
							final List<SongVo> sl = ss.getDefSec().getSongList();
							// The header carries the list size: 12 songs give a header for 12 with
							// 12 rows below it, and an empty list still adds a header for 0.
							final SongsCategoryItem sc = new SongsCategoryItem(getActivity(),
									sl.size(), new SongsPlayAllListener(this));
							adapter.addItem(sc);
							for (final SongVo sv : sl) {
								
								// Each row wraps the song converted by SongInfoFactory and a
								// helper built from listView.
								final RankItem item = new RankItem(getActivity(), SongInfoFactory
										.toSongInfo(sv), ListViewHelper.fromListView(listView));
								
								final RecommendTrackMoreAdapter ma = new SongRowItem(getActivity(), item);
								// The host activity must be a BaseActivity. A failing cast here is
								// caught by the ClassCastException handler below, which ends the
								// loop before notifyDataSetChanged.
								ma.setActionListener(ListViewHelper.fromActivity((BaseActivity)getActivity()));
								// The row and its adapter refer to each other: the adapter wraps
								// the item, and the item holds the adapter.
								item.setTrackMoreAdapter(ma);
								
								adapter.addItem(item);
							}
							adapter.notifyDataSetChanged();
						}
					}
				} catch (ClassCastException e) {
					// unexpected result type is skipped
				}
			}
		}
		hideStatus();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Undoes the registerDownload call made in onResume.
		unRegisterDownload();
	}

	/**
	 * request singer songs, register down loading
	 */
	@Override
	public void onResume() {
		super.onResume();
		CoreManager.register(this);
		getClients().add(
				ServiceLocator.getService(ArtistRequester.class)
						.requestArtistSongs(singerId));
		// Loading is shown once the request is made and hidden by hideStatus in onGetSingerInfo.
		showLoading();
		registerDownload();
	}
}
