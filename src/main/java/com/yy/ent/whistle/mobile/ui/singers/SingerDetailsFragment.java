/*
 * Fragment tab that shows a singer's details in an expandable list, with a titled section of
 * similar singers and a titled section holding the singer's brief. Each onResume registers the
 * fragment with CoreManager and adds the value returned by requestArtistDetails to getClients().
 * onGetSingerInfo uses a result only if its singerId argument is in that collection, the fragment
 * is added and the task is the details type; it then rebuilds the adapter. findViews must run
 * before initViews, because initViews attaches the adapter to listView.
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
import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.api.vo.section.ArtistDetailSectionVo;
import com.yy.android.yymusic.api.vo.section.SimilarArtistSectionVo;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistDetailSegmentVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.singer.ArtistRequester;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.list.AnimatedExpandableListView;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.ui.singers.adapter.SingerAlbumsItem;
import com.yy.ent.whistle.mobile.ui.singers.adapter.SongGroupAdapter;
import com.yy.ent.whistle.mobile.ui.singers.adapter.SingerInfoItem;
import com.yy.ent.whistle.mobile.ui.singers.adapter.TitledItem;
import com.yy.ent.whistle.mobile.ui.widget.viewpagerheader.ListTouchChecker;

import java.util.List;

public class SingerDetailsFragment extends SingerCommonFragment implements SingerClient {
	/**
	 * Created in initViews and cleared and refilled on each accepted details callback; it is null
	 * until onCreateView has run.
	 */
	SongGroupAdapter adapter;
	
	private AnimatedExpandableListView listView;
	
	private ListTouchChecker mAbsListViewDelegate = new ListTouchChecker();

	private void initViews(final View rootView) {
		// load groups and its children
		adapter = new SongGroupAdapter();
		listView.setAdapter(adapter);
	}

	/**
	 * create a new instance for this fragment, methods may be called from
	 * outside
	 * 
	 * @return SingerDetailsFragment
	 */
	public static SingerDetailsFragment newInstance(final String singerId,
			final int position) {
		final SingerDetailsFragment sdf = new SingerDetailsFragment();
		final Bundle bundle = new Bundle();
		bundle.putString("singerId", singerId);
		bundle.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", position);
		sdf.setArguments(bundle);

		return sdf;
	}

	/**
	 * find views which this fragment need
	 * 
	 * @param rootView
	 *            View
	 */
	@Override
	protected void findViews(final View rootView) {
		listView = (AnimatedExpandableListView) rootView.findViewById(R.id.listView);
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

		final View fView = inflater.inflate(R.layout.fragment_singer_details,
				container, false /** attachToRoot */
		);
		// findViews must come first, because initViews calls setAdapter on listView.
		findViews(fView);
		initViews(fView);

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
		// These checks drop results for values not recorded in onResume, results that arrive while
		// the fragment is not added, and other task types, all before the adapter is touched.
		if (getClients().contains(singerId) == false) {
			return;
		}
		if (isAdded() == false) {
			return;
		}
		if (singerTaskType != SingerTaskType.TASK_TYPE_SINGER_DETAILS) {
			return;
		}

		// The adapter is cleared before the result is checked, and the early returns below skip
		// notifyDataSetChanged, which runs only after both sections are processed.
		adapter.clearItems();

		try {
			if (result == null) {
				return;
			}
			if (result.getCode() != 0 || result.getData() == null) {
				return;
			}
			// A data object of another type throws ClassCastException here, which the handler at
			// the end passes to ExceptionDispatcher as an AppException.
			final ArtistDetailSegmentVo vo = (ArtistDetailSegmentVo) result
					.getData();
			if (vo == null) {
				return;
			}
			final SimilarArtistSectionVo st = vo.getSimilarSec();
			// The similar section appears only when it has an artist list. Its title comes from
			// the template, or from the similar-singers string when the template is missing or its
			// title is empty.
			if (st != null && st.getArtistList() != null) {
				// there is "similar" view
				String st1 = null;
				if (st.getTemplate() != null) {
					st1 = st.getTemplate().getTitle();
				}
				TitledItem ti;
				if (StringUtils.isEmpty(st1)) {
					st1 = getResources().getString(
							R.string.singer_details_similar_text);
					ti = new TitledItem(getActivity(), st1);
				} else {
					ti = new TitledItem(getActivity(), st1);
				}
				ti.expand();
				adapter.addItem(ti);
				// The list is re-read after the non-null check above, so a SingerAlbumsItem
				// follows the title.
				final List<ArtistVo> svo = st.getArtistList();
				if (svo != null) {
					final SingerAlbumsItem sai = new SingerAlbumsItem(
							getActivity(), svo);
					adapter.addItem(sai);
				}
			}

			final ArtistDetailSectionVo aap = vo.getDetailSec();
			// The detail section adds a title, taken from the template or the details-title
			// string. It then adds one info item holding the singer's brief, or the placeholder
			// info string when the artist is missing or the brief is empty.
			if (aap != null) {
				// there is an info view
				TitledItem at;
				String st2 = null;
				if (aap.getTemplate() != null) {
					st2 = aap.getTemplate().getTitle();
				}
				if (StringUtils.isEmpty(st2)) {
					st2 = getResources().getString(
							R.string.singer_details_title_text);
					at = new TitledItem(getActivity(), st2);
				} else {
					at = new TitledItem(getActivity(), st2);
				}
				at.expand();
				adapter.addItem(at);
				String sts;
				final ArtistVo ap123 = aap.getArtist();
				if (ap123 != null && !StringUtils.isEmpty(ap123.getBrief())) {
					sts = ap123.getBrief();
					adapter.addItem(new SingerInfoItem(getActivity(), sts));
				} else {
					sts = getResources().getString(
							R.string.singer_details_info_text);
					adapter.addItem(new SingerInfoItem(getActivity(), sts));
				}
			}
			// Each section is present or absent on its own and adds two items, so the adapter ends
			// with 0, 2 or 4 items.
			adapter.notifyDataSetChanged();

		} catch (ClassCastException e) {
			ExceptionDispatcher.dispatch(getActivity(), new AppException(e));
		}
	}

	/**
	 * request singer details
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Registers with CoreManager, then records the value returned by requestArtistDetails in
		// getClients(), which onGetSingerInfo checks before it uses a result.
		CoreManager.register(this);
		getClients().add(
				ServiceLocator.getService(ArtistRequester.class)
						.requestArtistDetails(singerId));
	}
}
