/*
 * Shows the songs held by the download service in one list: a header row with the count and a
 * download or pause state, then one row per song. onStart registers this fragment as the service
 * connection and a local receiver for download changes, and onStop undoes both. Once the service
 * connects, a progress listener is added and fetchDataFromService merges the downloading queue,
 * paused list and failed list into initData, which rebuilds the rows. updateListItemProgress
 * changes a visible row's progress bar in place without a rebuild. Cancelling one song asks for
 * confirmation first; cancelling all clears the rows at once.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;
import com.yy.ent.whistle.mobile.ui.download.SongDownloadStatus;
import com.yy.ent.whistle.mobile.ui.download.SongDownloadStatus.DownloadStatus;
import com.yy.ent.whistle.mobile.ui.mine.adapter.DownloadingMusicCategoryItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.DownloadingMusicCategoryItem.DownloadBtnState;
import com.yy.ent.whistle.mobile.ui.mine.adapter.DownloadProgress;
import com.yy.ent.whistle.mobile.ui.mine.adapter.DownloadingSongItem;
import com.yy.ent.whistle.mobile.ui.mine.adapter.DownloadingSongViewHolder;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在下载
 * 
 */
public class DownloadingMusicFragment extends BottomBarListViewFragment implements ServiceConnection {

    private PullToRefreshListView listView;
    private MineListAdapter adapter;
    private BroadcastReceiver receiver;
    private List<DownloadSongInfo> songBaseInfos;

    /**
     * Rows are cleared even when no service exists, so the list empties at once either way.
     */
    void cancelAllSongs() {
        if (DownloadServiceManager.downloadService != null) {
            DownloadServiceManager.downloadService.cancelAll();
        }
        adapter.clearItems();
        adapter.notifyDataSetChanged();
    }

    void cancelDownload(final SongVo songVo) {
        // Only shows the prompt; the chosen action is left to CancelDownloadDialogListener, which
        // is given the song.
        final AppDialog dialog = new AppDialog(getActivity());
        String message = getString(R.string.dialog_cancel_download_tip);
        String positiveBtnTxt = getString(R.string.dialog_cancel_download_ok);
        String negativeBtnTxt = getString(R.string.dialog_cancel_download_cancel);
        final CancelDownloadDialogListener l = new CancelDownloadDialogListener(this, songVo);
        dialog.showOkCancel(message, positiveBtnTxt, negativeBtnTxt, false, l);
    }

    void cancelSingleSong(SongVo songVo) {
        if (DownloadServiceManager.downloadService != null) {
            // The service cancels by song info, so the SongVo is converted first; with no service
            // nothing happens, and rows are not removed here.
            DownloadServiceManager.downloadService.cancelTask(SongInfoFactory.toSongInfo(songVo));
        }

    }

    /**
     * Expects DownloadServiceManager.downloadService to be set; onServiceConnected checks it
     * before calling. Null or empty lists are skipped and the order is downloading, paused,
     * failed: 2 downloading and 1 paused give a header count of 3 and song rows 1 to 3.
     */
    void fetchDataFromService() {
        List<DownloadSongInfo> infos = new ArrayList<DownloadSongInfo>();
        if (DownloadServiceManager.downloadService.downloadingQueue != null
                && DownloadServiceManager.downloadService.downloadingQueue.size() > 0) {
            infos.addAll(DownloadServiceManager.downloadService.downloadingQueue);
        }
        if (DownloadServiceManager.downloadService.pausedList != null
                && DownloadServiceManager.downloadService.pausedList.size() > 0) {
            infos.addAll(DownloadServiceManager.downloadService.pausedList);
        }
        if (DownloadServiceManager.downloadService.failedList != null
                && DownloadServiceManager.downloadService.failedList.size() > 0) {
            infos.addAll(DownloadServiceManager.downloadService.failedList);
        }
        initData(infos);
    }

    private void initData(List<DownloadSongInfo> infos) {
        // Rebuilds from scratch; with no songs the list ends up empty, header included.
        adapter.clearItems();
        if (infos != null && infos.size() > 0) {
            DownloadingMusicCategoryItem headItem = new DownloadingMusicCategoryItem(
                    getActivity(), infos.size());
            // The header button starts in DOWNLOADING only when the service exists and its state
            // is active; otherwise PAUSED.
            if (DownloadServiceManager.downloadService != null
                    && DownloadServiceManager.downloadService.state.active) {
                headItem.setState(DownloadBtnState.DOWNLOADING);
            } else {
                headItem.setState(DownloadBtnState.PAUSED);
            }
            headItem.setListener(new DownloadingActionListener(this));
            adapter.addItem(headItem);
            // Each row starts from the progress stored on its DownloadSongInfo and gets its own
            // CancelSongListener.
            this.songBaseInfos = infos;
            for (int i = 0, j = this.songBaseInfos.size(); i < j; i++) {
                DownloadSongInfo info = this.songBaseInfos.get(i);
                DownloadProgress progress = new DownloadProgress(new SongDownloadStatus(
                        info.toSongVo(), DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING),
                        info.getProgress());
                DownloadingSongItem downloadingSongItem = new DownloadingSongItem(getActivity(),
                        progress);
                downloadingSongItem.setListener(new CancelSongListener(this));
                adapter.addItem(downloadingSongItem);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only rows on screen are touched. Off-screen rows get their progress the next time the list
     * is rebuilt. The adapter row follows the list's own header views: row 1 with no header view
     * and first visible 0 reads child 1.
     */
    void updateListItemProgress(final int position, final int progress) {
        ListView list = listView.getRefreshableView();
        // With one list header view and first visible position 2, row 3 maps to list position 4
        // and child index 2.
        int listPosition = position + list.getHeaderViewsCount();
        int firstPosition = list.getFirstVisiblePosition();
        int lastPosition = list.getLastVisiblePosition();
        if (listPosition >= firstPosition && listPosition <= lastPosition) {
            View view = list.getChildAt(listPosition - firstPosition);
            // Rows whose tag is missing or of another type are skipped.
            if (view != null && view.getTag() instanceof DownloadingSongViewHolder) {
                DownloadingSongViewHolder vh = (DownloadingSongViewHolder) view.getTag();
                vh.progress.setProgress(progress);
            }
        }
    }

    @Override
    protected void findViews(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_downloading_music;
    }

    @Override
    protected void initView() {
        adapter = new MineListAdapter();
        // Rows are only added later, by initData.
        listView.setAdapter(adapter);
    }

    @Override
    public ListView onGetListView() {
        return listView.getRefreshableView();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A new DownloadProgressListener is added on every connection, then the current lists are
        // loaded.
        if (DownloadServiceManager.downloadService != null) {
            //注册listener
            DownloadServiceManager.downloadService.addDownloadListener(new DownloadProgressListener(this));
            fetchDataFromService();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes this fragment, which implements ServiceConnection.
        registerDownload(this);
        IntentFilter filter = new IntentFilter();
        // Listens for download changes and for the action named for a 3G network change;
        // LocalBroadcastManager keeps these broadcasts inside the app.
        filter.addAction("android.intent.action.download.changed");
        filter.addAction("android.intent.action.download.network_changed_3g");
        // A new receiver is made on each start and kept in the field so onStop unregisters the
        // same instance.
        receiver = new DownloadingReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes both onStart registrations.
        unRegisterDownload();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

}
