/*
 * Shows one recommendation with its comment list below it, acting as host for the comment widget
 * and as the receiver of feedback-report results. initParams reads the recommend, song and
 * song-book ids from the arguments and builds the loader callbacks, which onActivityCreated then
 * passes to initLoader for the details and personal thumb-up loaders. applyHeader builds the
 * header only once both remarkVo and userThumbUpVo are set, merging the thumb state and up count
 * into the remark first. The callbacks and listeners made here receive the fragment itself and so
 * can reach its package-private fields and methods.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.api.vo.musicgroup.RemarkInfo;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentHost;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentView;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.feedback.FeedbackSubmitter;
import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.common.dialog.HeaderClickListener;
import com.yy.ent.whistle.mobile.ui.songbook.item.RemarkHeaderItem;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;
import com.yy.ent.whistle.mobile.utils.LoginChecker;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;
import com.yy.ent.whistle.mobile.widget.dialog.RecommendMenuDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecommendDetailsFragment extends BaseFragment implements CommentHost, FeedbackReportClient {

	CommentView commentView;

	ProgressBar progressBar;

	/**
	 * The loader ids are distinct, so the details, personal thumb, thumb action and delete loaders
	 * never replace one another in the loader manager.
	 */
	public final static int LOADER_ID_DETAILS = 0;
	public final static int LOADER_ID_THUMB_PERSONAL = 1;
	public final static int LOADER_ID_THUMB_ACTION = 2;
	public final static int LOADER_ID_DEL = 3;

	/**
	 * These are the argument keys read in initParams; a missing key leaves the matching field
	 * null.
	 */
	public static final String RECOMMEND_ID = "recommendId";
	public static final String SONG_ID = "songId";
	public static final String SONG_BOOK_ID = "songBookId";

	public static final String SONG_NAME = "songName";

	String recommendId;
	String songId;
	String songBookId;

	private String actionTitle;

	private ThumbPersonalCallbacks thumbDataCallback;

	private ThumbCallbacks thumbSongCallback;

	private RemarkHeaderItem headerItem;

	private RecommendDetailsLoaderCallbacks remarkCallback;

	DelRecommendCallbacks delRecommendCallback;

	private HeaderClickListener onClickHeader = new RecommendThumbListener(this);
	
	private StringProvider tokenCall = new RecommendTokenCallback(this);

	/**
	 * applyHeader acts only when both of these are non-null, so the header appears after the
	 * second of the two has been set.
	 */
	UserThumbUpVo userThumbUpVo;
	RemarkInfo remarkVo;
	private EarDongActionBar customActionBar;

	/**
	 * Marks the remark as thumbed up or not and sets its up count, then shows it through
	 * headerItem, which getCustomHeader hands to the comment view.
	 */
	final void applyHeader() {
		if (remarkVo != null && userThumbUpVo != null) {
			remarkVo.setThumbState(isThumbUp(remarkVo, userThumbUpVo));

			// The count is looked up under recommendId, the page's own id, while the thumb state
			// uses the id read from the remark itself.
			remarkVo.setUpCount(getUpCount(userThumbUpVo, recommendId));

			// The first time round the comment view is refreshed so it picks up the new header;
			// after that the same item is updated in place and a change notice is enough.
			if (headerItem == null) {
				headerItem = new RemarkHeaderItem(getActivity(), remarkVo, onClickHeader);
				commentView.refresh();
			} else {
				headerItem.setRemarkInfo(remarkVo);
				commentView.notifyChanged();
			}
		}
	}

	/**
	 * Walks to the remark's id step by step; any missing link gives null, which makes isThumbUp
	 * return false.
	 */
	private String getRemarkId(RemarkInfo remarkInfo) {
		String remarkId = null;

		if (remarkInfo != null && remarkInfo.getRemark() != null && remarkInfo.getRemark().getId() != null) {
			remarkId = remarkInfo.getRemark().getId();
		}

		return remarkId;
	}

	/**
	 * Reads the count for remarkId from the thumb-up map. For example, ups {"r7": 12} with
	 * remarkId "r7" gives 12, while a missing map, a null id or an absent key all give 0.
	 */
	private long getUpCount(UserThumbUpVo vo, String remarkId) {
		long count = 0;

		Map<String, Long> ups = getUpsMap(vo);

		if (ups != null && remarkId != null) {
			Long tmpCount = ups.get(remarkId);

			count = (tmpCount == null) ? 0 : tmpCount.longValue();
		}

		return count;
	}

	/**
	 * This is the id list searched by isThumbUp; it is null when vo is null.
	 */
	private List<String> getUps(UserThumbUpVo vo) {
		return (vo != null) ? vo.getUped() : null;
	}

	private Map<String, Long> getUpsMap(UserThumbUpVo vo) {
		return (vo != null) ? vo.getUps() : null;
	}

	private void initCommentView() {
		commentView.setup(getLoaderManager(), getActivity(), 2, tokenCall, this);
	}

	@Override
	protected void findViews(View view) {
		super.findViews(view);
		commentView = (CommentView) view.findViewById(R.id.comment_view);
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
	}

	@Override
	public CommentItemBase getCustomHeader() {
		return headerItem;
	}

	@Override
	protected int getFragmentResource() {
		return R.layout.fragment_recommend_details;
	}

	@Override
	public String getTargetId() {
		return recommendId;
	}

	@Override
	public String getUserId() {
		return UserManager.getInstance().getUserId();
	}

	@Override
	public void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * The callbacks built here are the ones onActivityCreated passes to initLoader. Each one takes
	 * its ids at construction, so later changes to these fields don't reach it.
	 */
	@Override
	protected void initParams() {
		super.initParams();

		if (getArguments() != null) {
			recommendId = getArguments().getString(RECOMMEND_ID);
			actionTitle = getArguments().getString(SONG_NAME);
			songId = getArguments().getString(SONG_ID);
			songBookId = getArguments().getString(SONG_BOOK_ID);

			onPrepareActionBar();

			thumbDataCallback = new ThumbPersonalCallbacks(this, getActivity(), recommendId);
			thumbSongCallback = new ThumbCallbacks(this, getActivity(), recommendId, songBookId, songId);
			delRecommendCallback = new DelRecommendCallbacks(this, getActivity(), recommendId, songBookId, songId);
			remarkCallback = new RecommendDetailsLoaderCallbacks(this, getActivity(), recommendId);
		}

	}

	/**
	 * Runs from both initParams and onActivityCreated. It only sets the title and icon, so a
	 * repeat call is harmless, and the more icon needs remarkVo to be set.
	 */
	final void onPrepareActionBar() {
		if (!CollectionUtils.isEmpty(actionTitle)) {
			customActionBar.setCenterTitle(actionTitle);
		}

		if (isCreatedByMe()) {
			customActionBar.setMoreIcon(R.drawable.actionbar_more);
		}
	}

	/**
	 * Returns true only when the remark's author id equals the logged-in user's id; any missing
	 * part gives false.
	 */
	private boolean isCreatedByMe() {
		if (remarkVo == null || remarkVo.getRemark() == null) {
			return false;
		}
		return remarkVo.getRemark().getUser() != null && remarkVo.getRemark().getUser().getUserId() != null
				&& remarkVo.getRemark().getUser().getUserId().equals(UserManager.getInstance().getUserId());
	}

	@Override
	protected void initView() {
		super.initView();
		// A view made again (back from the edit page) has an empty comment view: the header is
		// built anew once the remark is passed on again, and its refresh loads the comments.
		headerItem = null;
		initCommentView();
	}

	/**
	 * Searches the thumbed-up id list for this remark's id. For example, ids ["a","b"] with remark
	 * id "b" gives true; a null list or a null id gives false.
	 */
	private boolean isThumbUp(RemarkInfo remarkInfo, UserThumbUpVo vo) {
		boolean isInList = false;
		String remarkId = getRemarkId(remarkInfo);
		List<String> ups = getUps(vo);

		if (ups != null && remarkId != null) {
			for (String id : ups) {
				if (remarkId.equals(id)) {
					isInList = true;
					break;
				}
			}
		}

		return isInList;
	}

	@Override
	public boolean isShowBottomBar() {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The header needs results from both loaders, since applyHeader does nothing until
		// remarkVo and userThumbUpVo are both set.
		initLoader(LOADER_ID_DETAILS, null, remarkCallback);
		initLoader(LOADER_ID_THUMB_PERSONAL, null, thumbDataCallback);
		onPrepareActionBar();
	}

	@Override
	public void onAddCommentCallback(boolean isFromDetail, String commentId) {
		// Statistics are sent only for comments added from this detail page, and "reply" is put
		// only when commentId is non-empty.
		if (isFromDetail) {
			Map<String, String> params = new HashMap<String, String>(2);
			params.put("from", "recommend");
			if (StringUtils.isNotEmpty(commentId)) {
				params.put("reply", commentId);
			}

			ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "Comment",
					"Add", params);
		}
	}

	@Override
	public void onClickItem(CommentItem item) {
		commentView.showCommentMenu(item);
	}

	@Override
	public void onCommentReportCallback(String targetId, String commentId) {
		// Shows a waiting message and submits the report; reportFeedbackResult later dismisses
		// that dialog and toasts the outcome.
		AppDialog dlg = getDialogManager();
		dlg.showMessage("请稍后");
		ServiceLocator.getService(FeedbackSubmitter.class).submit(targetId, "");

		Map<String, String> params = new HashMap<String, String>(2);
		params.put("from", "recommend");
		params.put("id", commentId);

		ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "Comment",
				"Report", params);
	}

	@Override
	protected EarDongActionBar onCreateCustomActionBar() {
		customActionBar = new EarDongActionBar(getActivity());
		customActionBar.setTitleRes(R.string.action_recommend);

		if (!CollectionUtils.isEmpty(actionTitle)) {
			customActionBar.setCenterTitle(actionTitle);
		}
		customActionBar.setListener(new RecommendDetailsMenuListener(this));
		return customActionBar;
	}

	@Override
	public void onDeleteCommentCallback(boolean isFromDetail, String commentId) {
		// Unlike the add case, "reply" is always put here, whatever commentId holds.
		if (isFromDetail) {
			Map<String, String> params = new HashMap<String, String>(2);
			params.put("from", "recommend");
			params.put("reply", commentId);
			ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "Comment",
					"Delete", params);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Adjust-resize shrinks the window above the soft keyboard, so the comment bar is not
		// covered while typing.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public boolean prepareEnvResult() {
		// Both checks must pass; by short-circuit, checkLogin runs only when isLoggedIn is already
		// true.
		return LoginChecker.isLoggedIn() && LoginChecker.checkLogin(getActivity());
	}

	@Override
	public void reportFeedbackResult(boolean result) {
		getDialogManager().dismiss();
		if (result) {
			toast(R.string.feedback_submit_success);
		} else {
			toast(R.string.feedback_submit_fail);
		}
	}

	final void showEditMenu() {
		RecommendMenuDialog dialog = RecommendMenuDialog.newInstance(new RecommendDetailsDialogListener(this));

		dialog.show(getFragmentManager(), "RecommendMenuDialog");
	}

	@Override
	protected boolean shouldHiidoStatistic() {
		return true;
	}

	@Override
	public boolean showCommentBar() {
		return true;
	}

	/**
	 * Restarting the action loader makes each toggle run again with its fresh upAction flag: true
	 * to thumb up, false to cancel.
	 */
	final void thumbUpOrCancel(boolean isThumbUp) {

		Bundle bundle = new Bundle(1);

		bundle.putBoolean("upAction", isThumbUp);

		restartLoader(true, LOADER_ID_THUMB_ACTION, bundle, thumbSongCallback);
	}

	/**
	 * Deleting and sending share the one progress bar, and hideProgress clears it for both.
	 */
	@Override
	public void showDeletingData() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean showLoadingData() {
		return false;
	}

	@Override
	public void showSendingData() {
		progressBar.setVisibility(View.VISIBLE);
	}

}
