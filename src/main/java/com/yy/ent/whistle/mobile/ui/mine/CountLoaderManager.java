/*
 * Starts the count loaders for the mine page, plus a favorite-sync loader, through a
 * LoaderController. The constructor builds each callback once and gives it a back-reference to
 * this manager. The callbacks read context and countListener from that reference and report their
 * counts to the listener. Call initLoaders to start the five count loads; restartSyncLoader reruns
 * the sync on its own.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;

import com.yy.ent.whistle.mobile.ui.LoaderController;

/**
 * 个数加载管理
 *
 */
public final class CountLoaderManager {
	
	/**
	 * The callbacks read this directly for getContext and for building their loaders, so it must
	 * be set before any loader starts.
	 */
	Context context;
	private LoaderController host;
	CountListener countListener;
	
	private LocalSongCountCallback localCountCallback ;
	private DownloadedSongCountCallback downloadedCountCallback;
	private RecentlySongCountCallback recentlyCountCallback; 
	private FavorSongsCountCallback favorSongsCountCallback;
	private FavorMvsCountCallback favorMvsCountCallback;
	private SyncFavorCallback syncFavorCallback;

	public CountLoaderManager(Context context, LoaderController host, CountListener countUpdateListener) {
		this.context = context;
		this.host = host;
		this.countListener = countUpdateListener;
		
		localCountCallback = new LocalSongCountCallback(this);
		downloadedCountCallback = new DownloadedSongCountCallback(this);
		recentlyCountCallback = new RecentlySongCountCallback(this);
		favorSongsCountCallback = new FavorSongsCountCallback(this);
		favorMvsCountCallback = new FavorMvsCountCallback(this);
		syncFavorCallback = new SyncFavorCallback(this);
	}

	// 启动加载
	public final void initLoaders() {
		// 加载本地歌曲个数
		host.initLoader(1,
				null, localCountCallback);
		// 加载下载歌曲个数
		host.initLoader(2, null,
				downloadedCountCallback);
		// 加载最近试听个数
		host.initLoader(3,
				null, recentlyCountCallback);
		// 加载收藏歌曲个数
		host.initLoader(4,
				null, favorSongsCountCallback);
		// 加载收藏视频个数
		host.initLoader(5,
				null, favorMvsCountCallback);
	}

	// 同步收藏数据
	public final void restartSyncLoader() {
		if (host != null) {
			host.restartLoader(true, 6,
					null, syncFavorCallback);
		}
	}
	
}
