/*
 * Base for list screens that show a song group as a header item followed by its songs. initParams
 * reads songGroupId from the arguments and creates a placeholder item for loading or failure.
 * showLoading and showLoadFail switch the list to the header plus that placeholder, and network
 * errors are sent there on the UI thread. Subclasses supply the header, title, group type and
 * reload. playAll and toPlay pass the group id, type and start position to the play service, and
 * downloadAllSongs asks for confirmation first.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.group.header.BaseSongItem;
import com.yy.ent.whistle.mobile.ui.common.list.LoadStateAdapter;
import com.yy.ent.whistle.mobile.ui.mine.CommonMusicListViewFragment;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.List;

/**
 * 歌曲组(如歌单，分类歌曲等，即包含有额外的一个item头)
 */

public abstract class SongsWithHeaderFragment extends
        CommonMusicListViewFragment {

    public static final String SONG_GROUP_ID_KEY = "songGroupId";

    /**
     * Stays null when the fragment has no arguments.
     */
    protected String songGroupId;

    /**
     * A single placeholder whose state switches between loading and failed and which is reused for
     * every blank view.
     */
    protected LoadStateAdapter blankLoadingItem;
    /** 头部信息 */
    protected BaseSongItem categoryItem;

    /**
     * 请求网络的重试回调
     */
    private View.OnClickListener reloadCallback = new ReloadClickListener(this);

    @Override
    public void onStart() {
        super.onStart();
        // Download listening is registered here and removed in onStop, so updates arrive only
        // while the fragment is started.
        registerDownload();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止时反注册下载管理器。
        unRegisterDownload();
    }

    @Override
    public void onNetworkError(int errorCode) {
        // Adapter and view changes must run on the UI thread, so the failed view is posted through
        // runOnUiThread.
        getActivity().runOnUiThread(new ShowLoadFailRunnable(this));
    }

    @Override
    public void onNetworkTimeout(int errorCode) {
        getActivity().runOnUiThread(new ShowLoadFailDelayedRunnable(this));
    }

    /**
     * 加载失败
     */
    protected void showLoadFail() {
        showBlank();
        // The adapter is refreshed only when the placeholder reports that its state changed.
        if (blankLoadingItem.showLoadFailed()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        showBlank();
        // As with showLoadFail, the adapter is refreshed only if retryLoading reports a change.
        if (blankLoadingItem.retryLoading()) {
            adapter.notifyDataSetChanged();
        }
    }

    protected void showBlank() {
        // The list is rebuilt only when it is not already header plus placeholder, so repeated
        // loading and failure calls just switch the placeholder state.
        if (!isShowBlank()) {
            adapter.clearItems();
            // The header is made with no data and disabled while nothing is loaded.
            categoryItem = createSongGroupHeader(null, null);
            categoryItem.disable();
            adapter.addItem(categoryItem);
            adapter.addItem(blankLoadingItem);
            adapter.notifyDataSetChanged();
        }
    }

    /** 是否有 blank 呢 */
    protected boolean isShowBlank() {
        // 1.header 2.blank
        return adapter.getCount() == 2 && adapter.getListItem(1).getViewType() == 3;
    }

    /**
     * 根据歌曲组(歌单，专辑等类型)给出头部信息
     */
    protected abstract BaseSongItem createSongGroupHeader(
            Object songGroupItem, List<SongStatus> songList);

    /**
     * 获取歌单或专辑title
     */
    protected abstract String getActionTitle();

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar customActionBar = new EarDongActionBar(
                getActivity());
        customActionBar.setTitleText(getActionTitle());
        // The base bar only closes the screen; subclasses that need menus build their own bar.
        customActionBar.setListener(new HeaderFinishListener(this));
        return customActionBar;
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null)
            songGroupId = getArguments().getString(SONG_GROUP_ID_KEY);
        // It is given the same number 3 that isShowBlank tests at position 1, and reloadCallback
        // retries the load.
        blankLoadingItem = new LoadStateAdapter(getActivity(),
                3, reloadCallback);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // After the base reload, the subclass reload runs with showLoading true.
        reloadData(true);
    }

    protected abstract void reloadData(boolean showLoading);

    /**
     * 播放全部歌曲
     */
    protected void playAll(List<SongStatus> songList) {
        if (CollectionUtils.isEmpty(songList)) {
            // An empty or null list only shows a toast and never reaches the play service.
            ToastUtils.showToast(getActivity(), R.string.no_songs_play);
        } else {
            // songList is only checked for being empty; playback starts at index 0 of the playlist
            // identified by songGroupId and group type.
            PlayServiceController.playWithNetworkCheck(new PlayListInfo(songGroupId,
                    getSongGroupType(), 0), getActivity());
        }
    }

    @Override
    protected void toPlay(int sourcePos, SongStatusAdapter songAdapter) {
        // sourcePos goes straight to the play service as the start index of the group playlist.
        PlayServiceController.playWithNetworkCheck(new PlayListInfo(songGroupId,
                getSongGroupType(), sourcePos), getActivity());
    }

    protected abstract int getSongGroupType();

    /**
     * 下载全部歌曲
     */
    protected void downloadAllSongs(List<SongStatus> songList) {
        if (CollectionUtils.isEmpty(songList)) {
            ToastUtils.showToast(getActivity(), R.string.no_songs_download);
        } else {
            // Nothing downloads here; the songs go to the dialog's listener, and the dialog offers
            // download or cancel.
            getDialogManager().showOkCancel(
                    getString(R.string.download_all_warn),
                    getString(R.string.download_action),
                    getString(R.string.cancel),
                    true,
                    new DownloadConfirmDialogListener(this, songList));
        }
    }
}
