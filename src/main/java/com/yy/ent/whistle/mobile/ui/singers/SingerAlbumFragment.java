package com.yy.ent.whistle.mobile.ui.singers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistAlbumSegmentVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.singer.ArtistRequester;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.list.AnimatedExpandableListView;
import com.yy.ent.whistle.mobile.ui.common.list.AlbumColumnListAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.ObjectArrayAdapter;
import com.yy.ent.whistle.mobile.ui.singers.adapter.GroupedListAdapter;
import com.yy.ent.whistle.mobile.ui.widget.viewpagerheader.ListTouchChecker;

import java.util.List;

/**
 * Album tab of a singer page: requests the singer's albums on each resume and shows them in a
 * grouped list.
 */
public class SingerAlbumFragment extends SingerCommonFragment implements SingerClient {
	GroupedListAdapter adapter;
	AnimatedExpandableListView listView;
	
	private ListTouchChecker mAbsListViewDelegate = new ListTouchChecker();

	/**
	 * create a new instance for this fragment, methods may be called from
	 * outside
	 * 
	 * @return SingerAlbumFragment
	 */
	public static SingerAlbumFragment newInstance(final String singerId,
			final int position) {
		final SingerAlbumFragment singerAlbumFragment = new SingerAlbumFragment();
		final Bundle bundle = new Bundle();
		bundle.putString("singerId", singerId);
		// The key is a literal string rather than a constant, so any reader must use exactly the
		// same text.
		bundle.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", position);
		singerAlbumFragment.setArguments(bundle);
		return singerAlbumFragment;
	}

	@Override
	protected void findViews(final View rootView) {
		listView = (AnimatedExpandableListView) rootView.findViewById(R.id.listView);
	}

	protected void initViews() {
		adapter = new GroupedListAdapter();

		listView.setAdapter(adapter);
		listView.setOnGroupClickListener(new AlbumGroupClickListener(this));
		listView.setOnGroupExpandListener(new AlbumGroupExpandListener(this));
		listView.setOnChildClickListener(new AlbumChildClickListener(this));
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

		final View fView = inflater.inflate(R.layout.fragment_singer_albums,
				container, false /** attachToRoot */
		);
		findViews(fView);
		// initViews uses listView, so findViews must run first.
		initViews();

		return fView;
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
		// Ignores callbacks whose singerId is not in getClients(), callbacks arriving while the
		// fragment is not added, and results of any other task type.
		if (getClients().contains(singerId) == false) {
			return;
		}
		if (isAdded() == false) {
			return;
		}
		if (singerTaskType != SingerTaskType.TASK_TYPE_SINGER_ALBUMS) {
			return;
		}

		// Old items are cleared even when the result is null or unsuccessful.
		adapter.clearItems();

		if (result == null) {
			return;
		}
		try {
			if (result.getCode() == 0 && result.getData() != null) {
				final ArtistAlbumSegmentVo ras = (ArtistAlbumSegmentVo) result
						.getData();
				// A null section or album list stops filling at that point; rows added before the
				// exception stay in the adapter.
				try {
					final List<AlbumVo> al = ras.getDefSec().getAlbumList();
					final List<AlbumColumnListAdapter> datas = ObjectArrayAdapter.createAdapters(
							getActivity(), AlbumColumnListAdapter.class, al,
							AlbumVo.class, 1, 3);
					for (final AlbumColumnListAdapter ad : datas) {
						adapter.addItem(ad);
						ad.setItemClickListener(new AlbumItemClickListener(this));
					}
				} catch (NullPointerException e) {
					// incomplete album data is skipped
				}
			}
		} catch (ClassCastException e) {
			// unexpected result type is skipped
		}
		// Reached for every non-null result, including error codes and skipped data, so the
		// cleared list is redrawn.
		adapter.notifyDataSetChanged();
	}

	/**
	 * request singer album
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Registration comes before the request. The request's return value is recorded in
		// getClients(), which onGetSingerInfo checks, and a new request is made on every resume.
		CoreManager.register(this);
		getClients().add(
				ServiceLocator.getService(ArtistRequester.class)
						.requestArtistAlbums(singerId));
	}
}
