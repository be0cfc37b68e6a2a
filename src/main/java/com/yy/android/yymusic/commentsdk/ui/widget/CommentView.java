/*
 * Hosts a pull-to-refresh comment list and a quick comment bar, and runs every comment request
 * through one LoaderManager with fixed ids. The ids are 100 for comment pages, 101 for send, 102
 * for delete, 103 for thumb-up and 104 for thumb data. setup must run first, because it stores the
 * manager, activity and host and builds the loader callbacks. Loader callbacks and dialog
 * listeners call back into package-visible methods, which edit the adapter's rows and then notify
 * it. The optional CommentHost gates actions, shows progress, and takes item clicks and reports.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.yy.android.yymusic.api.vo.base.CommentVo;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;
import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.commentsdk.core.loaders.ReqCommentsLoader;
import com.yy.android.yymusic.commentsdk.core.model.CommentGroup;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.core.model.CommentVoItem;
import com.yy.android.yymusic.commentsdk.exception.IllegalCommentException;
import com.yy.android.yymusic.commentsdk.ui.dialog.DialogManager;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentActionListener;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentListAdapter;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentRowItem;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentTitleItem;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.LoadingItem;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.NoDataItem;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.FilterDataLoaderCallbackAdapter;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommentView extends RelativeLayout {

	/**
	 * 单项的label list
	 */
	ListItem primaryItem;

	private ListItem secondaryItem;

	/**
	 * Stored by setup and also handed to the thumb-up loader callbacks.
	 */
	StringProvider listener;

	FragmentActivity activity;

	/**
	 * Loader callbacks are built in setup, each used with one loader id. relatedLoader stays null
	 * when there is no host.
	 */
	ReqCommentsLoaderCallbacks listLoader;

	DeleteCommentLoaderCallbacks deleteLoader;

	SendCommentLoaderCallbacks sendLoader;

	private ThumbLoaderCallbacks thumbLoader;

	ThumbPersonalDataLoaderCallbacks relatedLoader;

	private LoaderManager loaderManager;

	CommentListAdapter adapter;

	PullToRefreshListView listView;

	QuickCommentBar quickCommentBar;

	/**
	 * Optional host. Null means actions run without asking, and the view opens its own comment
	 * menu on item clicks.
	 */
	CommentHost callback;

	/**
	 * 0 or less gives a null appId in reports. 1 picks the recommends no-data text. 2 and 3 pick
	 * the report app ids. The short setup uses 2.
	 */
	int sourceType;

	/**
	 * Page the list is on, starting at 1. loadNextPage asks for the page after it, and reload sets
	 * it back to 1.
	 */
	int pageIndex = 1;

	/**
	 * Ids of every row built so far, across all pages. showComments sends all of them for thumb
	 * data. A null comment adds the empty string.
	 */
	Set<String> targetIds = new HashSet<String>();

	/**
	 * One action handler shared by every comment row, passed into each CommentRowItem.
	 */
	CommentActionListener itemListener = new CommentActionHandler(this);

	/**
	 * The first page's loading row, turned into the retry row when that page fails.
	 */
	private LoadingItem loadingItem;

	/**
	 * Keyed by loader id, so every restart of an id reuses the same wrapper.
	 */
	private SparseArray<FilterDataLoaderCallbackAdapter> loaderAdapters = new SparseArray<FilterDataLoaderCallbackAdapter>();
	
	public CommentView(Context context) {
		super(context);
		initViews();
	}

	public CommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public CommentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * Titles are cached, so a first-page rebuild reuses the same objects. The primary (latest)
	 * title gets its count refreshed. The secondary (hot) title is made once and returned
	 * unchanged after that.
	 */
	private ListItem obtainItem(String title, int count, boolean isPrimary) {
		if (isPrimary) {
			if (primaryItem == null)
				primaryItem = new CommentTitleItem(this.getContext(), title, count);
			else
				((CommentTitleItem) primaryItem).setCount(count);
			return primaryItem;
		} else {
			if (secondaryItem == null)
				secondaryItem = new CommentTitleItem(this.getContext(), title, count);
			return secondaryItem;
		}
	}

	/**
	 * Only the first callback and manager given for an id are kept. Later calls with other ones
	 * get the cached adapter.
	 */
	private FilterDataLoaderCallbackAdapter getLoaderAdapter(int loaderId, LoaderCallbacks callback,
			LoaderManager loaderManager) {
		if (loaderAdapters.indexOfKey(loaderId) < 0) {
			loaderAdapters.put(loaderId, new FilterDataLoaderCallbackAdapter(callback, loaderManager));
		}

		return loaderAdapters.get(loaderId);
	}

	/**
	 * Turns comments into rows. A comment that replies to another gets a CommentVoItem from
	 * relatedData. If the replied-to id is missing from the map, an empty CommentVo is used
	 * instead; for example, replyToId c7 with no c7 entry gives a blank quoted comment. With a
	 * null relatedData, no row gets a quote. An empty or null list yields a single no-data row.
	 */
	private List<ListItem> buildItems(List<CommentItem> items, Map<String, CommentVo> relatedData) {
		List<ListItem> listItems;
		CommentVoItem voItem;
		String replyToId;
		CommentVo vo;

		if (items != null && items.size() > 0) {
			listItems = new ArrayList<ListItem>(items.size());

			for (CommentItem comment : items) {
				voItem = null;
				if (comment != null && relatedData != null) {
					replyToId = comment.getReplyToId();
					if (replyToId != null) {
						vo = relatedData.get(replyToId);
						if (vo == null)
							vo = new CommentVo();
						voItem = new CommentVoItem(vo);
					}
				}
				listItems.add(new CommentRowItem(activity, comment, voItem, itemListener));

				// Recorded so showComments can request thumb data for this row.
				targetIds.add(comment != null ? comment.getId() : "");
			}

			return listItems;
		} else {
			listItems = new ArrayList<ListItem>(1);
			listItems.add(createNoDataItem());
		}

		return listItems;
	}

	/**
	 * Every restart goes through the cached filter adapter for its id rather than the raw
	 * callbacks.
	 */
	private <D> void restartLoader(final int id, final Bundle args, final LoaderCallbacks<D> callbacks) {
		loaderManager.restartLoader(id, args, getLoaderAdapter(id, callbacks, loaderManager));
	}

	/**
	 * Requests page pageIndex + 1 without changing pageIndex; on page 2, for example, it asks for
	 * 3.
	 */
	void loadNextPage() {
		Bundle args = new Bundle(1);
		args.putInt("pageIndex", pageIndex + 1);
		restartLoader(100, args, listLoader);
	}

	/**
	 * Overwrites the rank and favored state of every comment row from server data. Rank comes from
	 * ups, keyed by comment id, with a missing id giving 0. Favored is whether the id appears in
	 * uped. With ups {a:5} and uped [a], row a gets rank 5 and favored, while row b gets rank 0
	 * and not favored. Nothing happens when vo or its ups map is null.
	 */
	void applyThumbUpData(UserThumbUpVo vo) {
		if (vo != null && vo.getUps() != null) {
			int count = adapter.getCount();
			for (int i = 0; i < count; i++) {
				ListItem item = adapter.getListItem(i);
				// View type 0 marks comment rows, which are cast to CommentRowItem.
				if (item.getViewType() == 0) {
					CommentItem comment = ((CommentRowItem) item).getComment();
					if (comment != null) {
						Long ups = vo.getUps().get(comment.getId());
						comment.setRank(ups == null ? 0L : ups.longValue());

						String commentId = comment.getId();
						List<String> uped = vo.getUped();
						boolean thumbedUp = false;
						if (commentId != null && uped != null) {
							for (String upedId : uped) {
								if (commentId.equals(upedId)) {
									thumbedUp = true;
									break;
								}
							}
						}
						comment.setFavored(thumbedUp);
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * On the first page, the adapter is trimmed, then the hot group is appended with its title if
	 * it has data, then the latest group with its title. The latest title appears even when that
	 * group is empty, followed by a no-data row. Later pages drop the loading row and append only
	 * the latest group's comments. hasMore decides whether pulling from the end loads more.
	 */
	void showComments(CommentGroup latestGroup, CommentGroup hotGroup, boolean isFirstPage,
			Map<String, CommentVo> relatedData, boolean hasMore) {
		if (isFirstPage) {
			adapter.keepCommentsOnly();
			if (!hasNoData(hotGroup)) {
				List<ListItem> items = buildItems(hotGroup.getItems(), relatedData);
				ListItem title = obtainItem(hotGroup.getCursor(), hotGroup.getCount(), false);
				adapter.addItem(title);
				adapter.addItems(items);
			}
			if (latestGroup != null) {
				ListItem title = obtainItem(latestGroup.getCursor(), latestGroup.getCount(), true);
				if (!hasNoData(latestGroup)) {
					List<ListItem> items = buildItems(latestGroup.getItems(), relatedData);
					adapter.addItem(title);
					adapter.addItems(items);
				} else {
					ListItem noData = createNoDataItem();
					adapter.addItem(title);
					adapter.addItem(noData);
				}
			}
		} else if (!hasNoData(latestGroup)) {
			adapter.removeLoadingItem();
			adapter.addItems(buildItems(latestGroup.getItems(), relatedData));
		} else {
			// An empty later page ends paging even when the server reports more, so the list stops
			// asking for empty pages.
			Logger2.warn(this,
					"\u53ef\u80fd\u51fa\u73b0\uff1a\u670d\u52a1\u5668\u6ca1\u6709\u6570\u636e\uff0c\u4f46\u8fd4\u56demore\u4e3atrue");
			hasMore = false;
		}

		if (hasMore) {
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		} else {
			listView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
		adapter.notifyDataSetChanged();

		// fetch thumb-up data for every comment id shown so far
		Set<String> ids = targetIds;
		// Skipped when there is no host, since relatedLoader is built only when setup gets one.
		if (relatedLoader != null && ids != null && ids.size() > 0) {
			String[] idArray = ids.toArray(new String[ids.size()]);
			Bundle args = new Bundle(1);
			args.putStringArray("targetIds", idArray);
			restartLoader(104, args, relatedLoader);
		}
	}

	/**
	 * Builds a report line from a fixed prefix and bracketed fields, then hands it to the host.
	 * sourceType 2 gives AppIds.COMMON and 3 gives AppIds.ALTERNATE. Other positive values give an
	 * empty string, and 0 or less gives null, which StringBuffer writes as the text null. For
	 * example, id c1, target t9 and sourceType 0 yield
	 * [commentId:c1,targetId:t9,appId:null,userId:…]. Without a host, the line is built and
	 * dropped.
	 */
	void reportComment(CommentItem comment) {
		String commentId = comment.getId();
		String targetId = getTargetId();
		String appId;
		if (sourceType > 0) {
			switch (sourceType) {
				case 2:
					appId = AppIds.COMMON;
					break;
				case 3:
					appId = AppIds.ALTERNATE;
					break;
				default:
					appId = "";
					break;
			}
		} else {
			appId = null;
		}
		String userId = comment.getUserId2();
		StringBuffer buffer = new StringBuffer("#\u4e3e\u62a5\u8bc4\u8bba#");
		buffer.append("[commentId:").append(commentId).append(",targetId:").append(targetId).append(",appId:")
				.append(appId).append(",userId:").append(userId).append("]");
		String report = buffer.toString();
		if (callback != null) {
			callback.onCommentReportCallback(report, comment.getId());
		}
	}

	void insertSentComment(CommentItem comment, CommentItem replyTo) {
		// The held answer no longer holds what the server does: a view made anew asks again.
		loaderManager.destroyLoader(100);
		// only appended locally when the whole list has already been loaded
		if (listView.getMode() == PullToRefreshBase.Mode.DISABLED && comment != null) {
			// A just-sent comment is appended locally only when paging is disabled, that is, when
			// the last page is already shown. The no-data row is removed, and the primary title's
			// count goes up by one. Otherwise the list is left unchanged.
			adapter.removeNoDataItem();
			CommentTitleItem title = (CommentTitleItem) primaryItem;
			title.setCount(title.getCount() + 1);
			adapter.addItem(new CommentRowItem(activity, comment, replyTo, itemListener));
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Without a host, nothing is shown. Data loading adds a list row only on page 1, and only when
	 * the host's showLoadingData returns false. Any old loading row is removed first so only one
	 * remains. Delete and send progress are left to the host.
	 */
	void showLoading(LoadingType type) {
		if (callback != null) {
			if (type == LoadingType.LOADING_DATA) {
				if (pageIndex == 1 && !callback.showLoadingData()) {
					adapter.removeLoadingItem();
					loadingItem = new LoadingItem(getContext(), new CommentClickListener(this));
					adapter.addItem(loadingItem);
					adapter.notifyDataSetChanged();
				}
			} else if (type == LoadingType.LOADING_DEL) {
				callback.showDeletingData();
			} else {
				callback.showSendingData();
			}
		}
	}

	void showLoadFailed() {
		// Null until showLoading has placed a loading row, and only then is anything changed.
		if (loadingItem != null) {
			loadingItem.setState(1);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * "clipboard" is the string value of Context.CLIPBOARD_SERVICE.
	 */
	void copyComment(String content) {
		((ClipboardManager) activity.getSystemService("clipboard"))
				.setPrimaryClip(ClipData.newPlainText("\u8bc4\u8bba\u590d\u5236", content));
		Toast.makeText(activity, R.string.copy_comment_success, Toast.LENGTH_SHORT).show();
	}

	void showReplyInput(String replyToId, String nickName) {
		quickCommentBar.setReplyTarget(activity, replyToId, nickName);
	}

	void sendComment(String content, String replyToId, String token) {
		// Runs only when there is no host or the host's prepareEnvResult returns true. The same
		// gate guards deleteComment and setThumbUp. Restarting loader 101 drops any earlier send
		// result.
		if (callback == null || callback.prepareEnvResult()) {
			Bundle args = new Bundle(2);
			args.putString("content", content);
			args.putString("replyToId", replyToId);
			args.putString("token", token);
			restartLoader(101, args, sendLoader);
		}
	}

	/**
	 * Applies one thumb action locally. The rank moves by one only when the comment's thumb state
	 * differs from the state asked for. For example, rank 3 and not favored, plus an up, gives
	 * rank 4 and favored. An up on a row already in the favored state changes nothing. Every row
	 * with that id is updated, and a null id does nothing.
	 */
	void applyThumbResult(String commentId, boolean isUp) {
		if (commentId != null) {
			int count = adapter.getCount();
			for (int i = 0; i < count; i++) {
				ListItem item = adapter.getListItem(i);
				if (item.getViewType() == 0) {
					CommentItem comment = ((CommentRowItem) item).getComment();
					if (comment != null && commentId.equals(comment.getId())) {
						if (isUp && comment.getThumbState() != ThumbState.STATE_FAVORED) {
							comment.setRank(comment.getRank() + 1L);
							comment.setFavored(isUp);
						} else if (!isUp && comment.getThumbState() != ThumbState.STATE_NOT_FAVORED) {
							comment.setRank(comment.getRank() - 1L);
							comment.setFavored(isUp);
						}
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * initLoader keeps an existing loader 100 and its data, while restartLoader discards them. A
	 * loader that holds a later page than this view shows (a view made anew, after a back, finds
	 * the one of the view before) would pass that page on as the first: the list starts over.
	 */
	private void initLoader(final LoaderCallbacks callbacks) {
		Loader<?> held = loaderManager.getLoader(100);
		// For example, if the held loader is on page 3 while this view is on page 1, reload starts
		// again from page 1.
		if (held instanceof ReqCommentsLoader && ((ReqCommentsLoader) held).getPage() > pageIndex) {
			reload();
			return;
		}
		// With no loader held, loader 100 is created with null args. A held one keeps the args it
		// was started with.
		loaderManager.initLoader(100, null, getLoaderAdapter(100, callbacks, loaderManager));
	}

	/**
	 * A null group, a zero count, null items and an empty item list all count as no data. A group
	 * with a positive count but no items is still treated as empty.
	 */
	private static boolean hasNoData(CommentGroup group) {
		return (group == null) || (group.getCount() == 0) || (group.getItems() == null)
				|| (group.getItems().size() == 0);
	}

	/**
	 * Opens the shared ok/cancel dialog; ReplyDialogListener is given this view and commentId.
	 */
	void confirmDelete(String commentId) {
		DialogManager.INSTANCE.showOkOrCancel(activity.getSupportFragmentManager(),
				new ReplyDialogListener(this, commentId));
	}

	/**
	 * Restarts loader 102 with the id and token, under the same host gate as sendComment.
	 */
	void deleteComment(String commentId, String token) {
		if (callback == null || callback.prepareEnvResult()) {
			Bundle args = new Bundle(1);
			args.putString("commentId", commentId);
			args.putString("token", token);
			restartLoader(102, args, deleteLoader);
		}
	}

	void removeComment(String commentId) {
		// Drops the held list result, as insertSentComment does. Then the first row whose comment
		// id matches is removed.
		loaderManager.destroyLoader(100);
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			ListItem item = adapter.getListItem(i);
			boolean matched;
			if (item != null && item.getViewType() == 0 && ((CommentRowItem) item).getComment() != null) {
				matched = ((CommentRowItem) item).getComment().getId().equals(commentId);
			} else {
				matched = false;
			}
			if (matched) {
				adapter.removeItemAt(i);
				// The title counts one less, as insertSentComment counts one more.
				if (primaryItem != null) {
					((CommentTitleItem) primaryItem).setCount(((CommentTitleItem) primaryItem).getCount() - 1);
				}
				adapter.notifyDataSetChanged();
				// Stops here, since removal shifts later rows and leaves count stale. Header,
				// title and loading rows never match.
				break;
			}
		}
	}

	/**
	 * Without a host the target id is the empty string. setup passes this value into the send and
	 * list callbacks when it builds them.
	 */
	final String getTargetId() {
		return (callback != null) ? callback.getTargetId() : "";
	}

	/**
	 * Run by every constructor. It inflates the layout into this view and wires the pull listener,
	 * comment bar and adapter, so they exist before setup.
	 */
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.fragment_comment, this, true);

		listView = (PullToRefreshListView) findViewById(R.id.comment_list_view);
		listView.setOnRefreshListener(new ListRefreshListener(this));

		quickCommentBar = (QuickCommentBar) findViewById(R.id.quick_comment_bar);
		quickCommentBar.setCommentCallback(new CommentSendListener(this));

		adapter = new CommentListAdapter();
		listView.setAdapter(adapter);
	}

	void hideProgress() {
		if (callback != null) {
			callback.hideProgress();
		}
		// Ends the pull-to-refresh state even without a host.
		listView.onRefreshComplete();
	}

	final ListItem createNoDataItem() {
		// sourceType 1 uses the recommends no-data text; every other value uses NoDataItem's
		// default.
		return (sourceType == 1) ? new NoDataItem(getContext(), R.string.recommends_no_data)
				: new NoDataItem(getContext());
	}

	void resetCommentBar() {
		quickCommentBar.resetInput(activity);
	}

	/**
	 * Rebuilds the header and then lets loader 100 continue rather than restart (but see
	 * initLoader).
	 */
	public final void refresh() {
		adapter.keepCommentsOnly();
		if (callback != null) {
			// A header supplied by the host is added back after the trim.
			CommentItemBase h = callback.getCustomHeader();
			if (h != null)
				adapter.addItem(h);
		}

		adapter.notifyDataSetChanged();

		initLoader(listLoader);
	}

	public final void setup(LoaderManager loaderManager, FragmentActivity activity, int sourceType,
			StringProvider listener,
			CommentHost callback) {
		// Must run before any loading, since every restart uses this manager. The send and list
		// callbacks capture the host's target id as it is now.
		this.loaderManager = loaderManager;
		this.activity = activity;
		this.sourceType = sourceType;
		this.callback = callback;

		sendLoader = new SendCommentLoaderCallbacks(this, getTargetId());
		listLoader = new ReqCommentsLoaderCallbacks(this, getTargetId());
		deleteLoader = new DeleteCommentLoaderCallbacks(this);
		thumbLoader = new ThumbLoaderCallbacks(this, activity, listener, sourceType);

		// Without a host, the thumb-data callbacks are not built and the comment bar stays hidden.
		if (callback != null) {
			relatedLoader = new ThumbPersonalDataLoaderCallbacks(CommentView.this, activity,
					callback.getUserId(), sourceType);
		}

		assert (listener != null);
		this.listener = listener;

		if (callback != null && callback.showCommentBar()) {
			quickCommentBar.setVisibility(View.VISIBLE);
		} else {
			quickCommentBar.setVisibility(View.GONE);
		}
	}

	public final void setup(LoaderManager loaderManager, FragmentActivity activity, StringProvider listener) {
		// Host-less form with sourceType 2.
		setup(loaderManager, activity, 2, listener, null);
	}

	public final void onItemClick(CommentItem item) {
		// The keyboard is hidden first. The host takes the click when present; otherwise the
		// comment menu opens.
		quickCommentBar.hideKeyboard(activity);
		if (callback != null) {
			callback.onClickItem(item);
		} else {
			showCommentMenu(item);
		}
	}

	public final void setThumbUp(CommentItem item, boolean isUp) {
		if ((callback == null) || (callback.prepareEnvResult())) {
			Bundle args = new Bundle(2);
			// Loader 103 gets the comment id as targetId, along with the up or down action.
			args.putString("targetId", item.getId());
			args.putBoolean("isUpAction", isUp);
			restartLoader(103, args, thumbLoader);
		}
	}

	public final void loadMore() {
		// Goes through initLoader, so a held result for loader 100 is delivered again instead of a
		// new request, unless it is ahead of pageIndex.
		initLoader(listLoader);
	}

	public final void showCommentMenu(final CommentItem item) {
		// Without a host the comment is never treated as the user's own, so the third row reports.
		// An IllegalCommentException becomes a toast instead of a menu.
		try {
			DialogManager.INSTANCE.showCommentMenu(activity.getSupportFragmentManager(),
					new CommentMenuListener(this, item),
					(callback != null) ? item.isOwnedBy(callback.getUserId()) : false);
		} catch (IllegalCommentException e) {
			Toast.makeText(activity, R.string.comment_has_no_user, Toast.LENGTH_SHORT).show();
		}
	}

	public final void notifyChanged() {
		adapter.notifyDataSetChanged();
	}

	public final void reload() {
		pageIndex = 1;
		
		// restartLoader drops any cached result, unlike loadMore, so the list starts over from
		// page 1 (passed on, since the list callbacks keep the last page asked for).
		Bundle args = new Bundle(1);
		args.putInt("pageIndex", pageIndex);
		restartLoader(100, args, listLoader);
	}

	/**
	 * Which progress showLoading asks for; value() gives 0, 1 or 2.
	 */
	enum LoadingType {

		LOADING_DATA(0), LOADING_DEL(1), LOADING_SEND(2);

		private final int value;

		LoadingType(int value) {
			this.value = value;
		}

		public final int value() {
			return value;
		}
	}
}
