/*
 * Singer summary screen with a header above an expandable list of album rows; the header shows the
 * singer's name, the avatar and a blurred copy of it. initParams reads the singer id from the
 * arguments, findViews builds the header and the list, and onResume asks ArtistRequester for the
 * singer's info and albums. Both answers come back through the SingerClient callback
 * onGetSingerInfo. It keeps only results whose client id this fragment recorded, then fills the
 * header or rebuilds the album rows.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistAlbumSegmentVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.singer.ArtistRequester;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.image.RecycleImageView;
import com.yy.android.yymusic.list.AnimatedExpandableListView;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.common.list.AlbumColumnListAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.ObjectArrayAdapter;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingerSummaryFragment extends BottomBarListViewFragment implements
		SingerClient {
	/**
	 * Argument key that initParams reads the singer id from.
	 */
	public static final String SINGER_ID_KEY = "singerId";
	private final String TAG = "歌手";
	private String singerId;
	private String avatarUrl;
	private SummaryAlbumAdapter adapter;
	/**
	 * Client ids of the requests this fragment sent; none are removed here, so a result for an
	 * earlier request still passes the filter.
	 */
	public Set<String> clientIdSet;
	private TextView singerName;
	private ImageView singerHead;
	private RecycleImageView blurImage;
	private AnimatedExpandableListView listView;
	private View headView;

	public SingerSummaryFragment() {
		// These empty defaults stand when no arguments bundle is given.
		singerId = "";
		avatarUrl = "";
		clientIdSet = new HashSet<String>();
	}

	@Override
	protected void initParams() {
		if (getArguments() != null) {
			singerId = getArguments().getString(SINGER_ID_KEY);
		}
	}

	@Override
	protected void findViews(View view) {
		listView = (AnimatedExpandableListView) view
				.findViewById(R.id.listView);
		headView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_singer_summary_header,
				(ViewGroup) getView(), false);
		// The header is added before setAdapter, the order ListView needs on older Android
		// versions.
		listView.addHeaderView(headView);
		adapter = new SummaryAlbumAdapter();
		listView.setAdapter(adapter);
		singerName = (TextView) headView.findViewById(R.id.singer_name_text);
		singerHead = (ImageView) headView.findViewById(R.id.singer_head_img);
		blurImage = (RecycleImageView) headView
				.findViewById(R.id.blurred_image);
	}

	@Override
	protected int getFragmentResource() {
		return R.layout.fragment_singer_summary2;
	}

	@Override
	protected void initView() {
		// The view made again (back from a page opened over this one) comes with an empty header
		// and album list: both are asked for again on resume.
		requested = false;
	}

	@Override
	protected EarDongActionBar onCreateCustomActionBar() {
		EarDongActionBar mActionBar = new EarDongActionBar(getActivity());

		mActionBar.setRightEnabled(false);
		mActionBar.setTitleRes(R.string.action_bar_singer);
		mActionBar.setListener(new SummaryBackListener(this));
		return mActionBar;
	}

	@Override
	public ListView onGetListView() {
		return this.listView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Both requests are sent again on every resume until a matching callback sets requested
		// (cleared again when the view is made anew). Both ids are recorded so their results pass
		// the filter below.
		if (!requested) {
			clientIdSet.add(ServiceLocator.getService(ArtistRequester.class)
					.requestArtistInfo(singerId));
			clientIdSet.add(ServiceLocator.getService(ArtistRequester.class)
					.requestArtistAlbums(singerId));
		}
	}

	@Override
	public void onGetSingerInfo(String clientId,
			SingerTaskType taskType, ServiceResult<?> result) {
		// 不是自己请求的，就不处理
		if (!isAdded() || !clientIdSet.contains(clientId)) {
			// Also returns while the fragment is detached, so the code below can use its views and
			// getActivity.
			return;
		}
		if (isAdded() && taskType == SingerTaskType.TASK_TYPE_SINGER_INFO) {
			try {
				// Only code 0 with data counts; a result whose data isn't an ArtistVo is dropped
				// without a log by the catch below.
				if (result != null && result.getCode() == 0
						&& result.getData() != null) {
					ArtistVo singerVo = (ArtistVo) result.getData();
					if (singerVo != null) {
						if (singerVo.getArtistName() != null) {
							this.singerName.setText(singerVo.getArtistName());
						}
						if (singerVo.getAvatar() != null) {
							// The same avatar URL fills the head image through Universal Image
							// Loader, with a default drawable, and fills the blurred background
							// through ImageManager.
							this.avatarUrl = singerVo.getAvatar();
							com.nostra13.universalimageloader.core.ImageLoader.getInstance()
									.displayImage(avatarUrl, singerHead,
											DisplayOptions.withDefaultImage(
													R.drawable.erdong_default_bg));
							ImageManager.getInstance().loadImage(avatarUrl, blurImage, 0, 0);
						}
					}
				}
			} catch (ClassCastException e) {
			}
		} else if (taskType == SingerTaskType.TASK_TYPE_SINGER_ALBUMS
				&& result != null) {
			try {
				if (result.isSuccess() && result.getData() != null) {
					// Old rows are cleared only once a successful result arrives, so a failed
					// reload leaves the earlier albums on screen.
					adapter.clearAlbums();
					ArtistAlbumSegmentVo artistAlbumSegment = (ArtistAlbumSegmentVo) result
							.getData();
					// createAdapters turns the default section's album list into
					// AlbumColumnListAdapter rows; each row gets a SummaryAlbumClickListener, so a
					// tapped album opens its song list.
					List<AlbumColumnListAdapter> albumList = ObjectArrayAdapter
							.createAdapters(getActivity(), AlbumColumnListAdapter.class,
									artistAlbumSegment.getDefSec()
											.getAlbumList(), AlbumVo.class, 1,
									3);
					for (AlbumColumnListAdapter albumAdapter : albumList) {
						adapter.addAlbum(albumAdapter);
						albumAdapter
								.setItemClickListener(new SummaryAlbumClickListener(
										this));
					}
					// One refresh after all rows are added, since addAlbum doesn't notify.
					adapter.notifyDataSetChanged();
				}
			} catch (ClassCastException e) {
				Logger2.error(this, e);
			}
		}
		// Set after any result of this fragment's own requests, failed ones included, so the next
		// resume doesn't resend until the view is made again.
		requested = true;
	}
}
