/*
 * Specialises AbstractSongBookList for the user's own song books by supplying the create-button
 * listener and the tap behaviour for a book. Creation runs from CreateSongBookClickListener to the
 * dialog and then to SongBookNameCallback. That callback restarts the load handled by
 * createLoaderCallback, whose success posts OpenSongBookRunnable. These helpers read createDialog,
 * createLoaderCallback and context straight from this object.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.LoaderController;
import com.yy.ent.whistle.mobile.ui.ProgressView;
import com.yy.ent.whistle.mobile.ui.mine.adapter.MineListAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.CreateSongBookDialog;

import java.util.HashMap;
import java.util.Map;

public final class MySongBookHandler extends
		AbstractSongBookList {

	CreateSongBookLoaderCallback createLoaderCallback;
	private SongBookDelCallbacks listCallback;

	private View.OnClickListener createClickListener;
	/**
	 * Created lazily by CreateSongBookClickListener and shared with SongBookNameCallback, which
	 * clears its input after each submitted name.
	 */
	CreateSongBookDialog createDialog;

	public MySongBookHandler(Context context,
			LoaderController loaderHost, MineListAdapter adapter,
			OnLoadDataListener listener, ProgressView progressView,
			ListView listView) {
		super(context, loaderHost, adapter, listView, listener,
				progressView);
		createLoaderCallback = new CreateSongBookLoaderCallback(
				this, context);
		listCallback = new SongBookDelCallbacks(this,
				(byte) 0);
	}

	@Override
	protected final View.OnClickListener createClickListener() {
		// Built once and returned on every later call, so the button keeps a single listener.
		if (createClickListener == null) {
			createClickListener = new CreateSongBookClickListener(this);
		}
		return createClickListener;
	}

	@Override
	protected final void onSongBookClicked(SongBookInfo songBookInfo) {
		// When the user is logged out, context is cast to BaseActivity to show the login dialog.
		if (UserManager.getInstance().isLogin()) {
			boolean isEmpty = songBookInfo == null;
			// A null book, or an id that CollectionUtils.isEmpty rejects, is ignored.
			if (!isEmpty && !CollectionUtils.isEmpty(songBookInfo.getSongBookId())) {
				// Opened books go to the public page and the rest go to the group page without a
				// dialog. Each path first logs a page-view event keyed by the book id.
				if (songBookInfo.isOpened()) {
					Map<String, String> map = new HashMap<String, String>(1);
					map.put("id", songBookInfo.getSongBookId());
					ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
							UserManager.getInstance().getUid(),
							"PublicSbkPageView", "FromOther", map);
					AppNavigator.openPublicSongBook(context,
							songBookInfo.getSongBookId());
				} else {
					Map<String, String> map = new HashMap<String, String>(1);
					map.put("id", songBookInfo.getSongBookId());
					ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
							UserManager.getInstance().getUid(),
							"PrivateSbkPageView", "FromOther", map);
					AppNavigator.openSongBookGroupWithoutDialog(context,
							songBookInfo.getSongBookId());
				}
			}
		} else {
			((BaseActivity) context).showLoginDialog();
		}
	}
}
