/*
 * Android service that downloads songs one at a time. It keeps four collections: a FIFO
 * downloading queue, plus paused, failed and downloaded lists, each entry also written to the song
 * database through SongManager. Public commands such as downloadSong, pauseAll and cancelTask
 * delegate to the current DownloadState object, and the package-private helpers move
 * DownloadSongInfo entries between the collections. A download runs as a chain.
 * startDownloadAction requests the head song's URL, and onGetSong starts the HTTP transfer for it.
 * switchNextAsComplete or switchNextAsFail then poll the head and start the next one. Connectivity
 * callbacks stop the work on network loss and restart it on wifi.
 */
package com.yy.ent.whistle.mobile.service.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.core.base.SongCore.SongGetClient;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient.DB_STATE_CHANGED_FLAG;
import com.yy.android.yymusic.core.mine.song.MineSongsListDBClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore.SongbookGetClient;
import com.yy.android.yymusic.core.stats.StatisticsEvents;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpRequest;
import com.yy.android.yymusic.http.ProgressListener;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowDownloadInMobileException;
import com.yy.ent.whistle.mobile.receiver.connective.ConnectiveChangedReceiver;
import com.yy.ent.whistle.mobile.receiver.connective.ConnectiveListener;
import com.yy.ent.whistle.mobile.ui.mine.ProgressCallback;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class DownloadMusicService extends Service implements SongGetClient, MineContentResolverClient,
        MineSongsListDBClient, SongbookGetClient, ConnectiveListener {

    /** 正在下载队列 */
    public Queue<DownloadSongInfo> downloadingQueue;

    /** 暂停队列 */
    public List<DownloadSongInfo> pausedList;

    /** 下载失败列表 */
    public List<DownloadSongInfo> failedList;

    /** 已下载队列 */
    public List<DownloadSongInfo> downloadedList;

    /**
     * True from onCreate until the first matching onGetSongsList finishes. On that first load,
     * unfinished rows with status 1 or 2 go to pausedList instead of the queue, so nothing starts
     * by itself right after the service is created.
     */
    private boolean isFirstLoadPastTask;

    /**
     * Whether this service is currently added to ConnectiveChangedReceiver. prepareDownloading
     * sets it and doAllPausedThings clears it, so the listener is not added again while already
     * registered.
     */
    private boolean isWatchingConn = false;

    /**
     * Current DownloadState, replaced here by PausedDownloadState or RunningDownloadState. Its
     * active flag decides whether startDownloadAction and onGetSong continue the chain.
     */
    public DownloadState state;

    // 最大失败次数
    private final int maxFailedCount = 5;

    // 当前任务下载失败次数
    int taskErrCount = 0;

    /**
     * Single progress callback. addDownloadListener replaces any previous one, and
     * downloadCompleteNotify reports 100 to it.
     */
    ProgressCallback listener;

    /**
     * Request id returned by getSongUrl for the head song. onGetSong ignores replies with any
     * other id.
     */
    private String clientId;

    /**
     * Request id of the latest loadNotDeletedSongs call. Only the reply with this id rebuilds the
     * collections, so replies to older loads are dropped.
     */
    private String clientId2;

    /**
     * Request id of the latest songbook fetch, matched in onGetSongbook.
     */
    private String songBookClient;

    SongManager mineSongDB;

    /**
     * Handle returned by HttpClient.download for the transfer started in onGetSong.
     */
    HttpRequest request;

    /**
     * True when no song is being fetched. startDownloadAction only starts the head while it is
     * true and sets it false, and both switchNext methods set it back. A second start is skipped
     * while a transfer is in progress.
     */
    boolean downloadBlank = true;

    /**
     * Drains the whole queue into pausedList with status 3, then writes the complete paused list
     * to the database. It returns early on an empty queue or a missing collection.
     */
    final void addDownloadingToPauseList() {
        if (downloadingQueue == null || downloadingQueue.size() == 0 || pausedList == null) {
            return;
        }
        while (!downloadingQueue.isEmpty()) {
            DownloadSongInfo dsi = downloadingQueue.poll();
            dsi.setDownloadStatus(3);
            pausedList.add(dsi);
        }
        mineSongDB.addDownloadSongs(pausedList);
    }

    /**
     * Requeues every failed song with status 2 at the queue tail, persists them and then empties
     * failedList. For example, failed [A, B] with queue [C] becomes queue [C, A, B].
     */
    final void addFailedListToDownloading() {
        if (failedList == null || failedList.size() == 0 || downloadingQueue == null) {
            return;
        }
        for (DownloadSongInfo song : failedList) {
            song.setDownloadStatus(2);
        }
        downloadingQueue.addAll(failedList);
        mineSongDB.addDownloadSongs(failedList);
        failedList.clear();
    }

    /**
     * Same move for paused songs, except that it persists a copy of the whole queue rather than
     * only the moved songs.
     */
    final void addPauseListToDownloading() {
        if (pausedList == null || pausedList.size() == 0 || downloadingQueue == null) {
            return;
        }
        for (DownloadSongInfo song : pausedList) {
            song.setDownloadStatus(2);
        }
        downloadingQueue.addAll(pausedList);
        mineSongDB.addDownloadSongs(new ArrayList<DownloadSongInfo>(downloadingQueue));
        pausedList.clear();
    }

    /**
     * Wraps the song in a new DownloadSongInfo with status 2, appends it and persists it. It does
     * nothing while the queue is still null.
     */
    final void addSongToDownloadingQueue(SongInfo si) {
        if (downloadingQueue != null) {
            DownloadSongInfo dsf = new DownloadSongInfo(si, 2, 0.0F);
            dsf.setDownloadStatus(2);
            downloadingQueue.add(dsf);
            mineSongDB.addDownloadSong(dsf);
        }
    }

    /**
     * Creates any missing collection and empties all four. Afterwards they are non-null, which
     * startDownloadAction and the switchNext methods depend on because they use them without null
     * checks.
     */
    private void clearQueues() {
        clearTaskQueue();
        if (pausedList == null) {
            pausedList = new ArrayList<DownloadSongInfo>();
        }
        pausedList.clear();
        if (failedList == null) {
            failedList = new ArrayList<DownloadSongInfo>();
        }
        failedList.clear();
        if (downloadedList == null) {
            downloadedList = new ArrayList<DownloadSongInfo>();
        }
        downloadedList.clear();
    }

    /**
     * A LinkedList queue makes peek and poll return songs in the order they were added.
     */
    final void clearTaskQueue() {
        if (downloadingQueue == null) {
            downloadingQueue = new LinkedList<DownloadSongInfo>();
        }
        downloadingQueue.clear();
    }

    /**
     * The listener is dropped only when the queue is empty. While songs remain queued, the service
     * keeps receiving connectivity callbacks so recovery can restart them.
     */
    final void doAllPausedThings(boolean sendBrocast) {
        state = new PausedDownloadState(this);
        sendDownloadStateChangeBroadCast();
        if (isWatchingConn && downloadingQueue.isEmpty()) {
            isWatchingConn = false;
            // prepareDownloading adds it again on the next run
            ConnectiveChangedReceiver.getInstance().removeListener(this);
        }
    }

    final void downloadCompleteNotify() {
        if (listener != null) {
            listener.onProgress(100);
        }
    }

    private boolean existInCollection(SongInfo si, Collection<DownloadSongInfo> c) {
        DownloadSongInfo find = getExistElement(si, c);
        return find != null;
    }

    final boolean existInDownloadList(SongInfo si) {
        return existInCollection(si, downloadedList);
    }

    final boolean existInDownloadingQueue(SongInfo si) {
        return existInCollection(si, downloadingQueue);
    }

    final boolean existInFailedList(SongInfo si) {
        return existInCollection(si, failedList);
    }

    final boolean existInPauseList(SongInfo si) {
        return existInCollection(si, pausedList);
    }

    /**
     * Precondition: the song is in downloadedList (check with existInDownloadList), because the
     * found entry is used directly. The entry goes to the queue tail with status 2 and is
     * persisted. The failed and paused variants below follow the same steps for their lists.
     */
    final void fetchDownloadedToDownloadingQueue(SongInfo si) {
        DownloadSongInfo dsi = getExistFromDownloadedList(si);
        downloadedList.remove(dsi);
        dsi.setDownloadStatus(2);
        downloadingQueue.add(dsi);
        mineSongDB.addDownloadSong(dsi);
    }

    final void fetchFailedListToDownloadingQueue(SongInfo si) {
        DownloadSongInfo dsi = getExistFromFailedList(si);
        failedList.remove(dsi);
        dsi.setDownloadStatus(2);
        downloadingQueue.add(dsi);
        mineSongDB.addDownloadSong(dsi);
    }

    final void fetchPauseListToDownloadingQueue(SongInfo si) {
        DownloadSongInfo dsi = getExistFromPauseList(si);
        pausedList.remove(dsi);
        dsi.setDownloadStatus(2);
        downloadingQueue.add(dsi);
        mineSongDB.addDownloadSong(dsi);
    }

    /**
     * Linear search comparing each entry's song id with the song's play id, returning the first
     * match. A null or empty collection, a null song or a null play id gives null.
     */
    private DownloadSongInfo getExistElement(SongInfo si, Collection<DownloadSongInfo> c) {
        if (c == null || c.size() == 0 || si == null || si.getPlaySongId() == null) {
            return null;
        }
        for (DownloadSongInfo dsc : c) {
            if (dsc.getSongId().equals(si.getPlaySongId())) {
                return dsc;
            }
        }
        return null;
    }

    private DownloadSongInfo getExistFromDownloadedList(SongInfo si) {
        return getExistElement(si, downloadedList);
    }

    private DownloadSongInfo getExistFromFailedList(SongInfo si) {
        return getExistElement(si, failedList);
    }

    private DownloadSongInfo getExistFromPauseList(SongInfo si) {
        return getExistElement(si, pausedList);
    }

    /**
     * Registers for connectivity callbacks just before a non-empty queue starts, so losing the
     * network stops the run and regaining wifi restarts it.
     */
    private void prepareDownloading() {
        if (!isWatchingConn && !downloadingQueue.isEmpty()) {
            isWatchingConn = true;
            ConnectiveChangedReceiver.getInstance().addListener(this);
        }
    }

    private void renameLocalUri() {
    }

    /**
     * Local broadcast carrying the downloaded-list size under SONGS_DOWNLOADED_NUM_KEY, delivered
     * only to receivers in this process.
     */
    final void sendDownloadStateChangeBroadCast() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.download.changed");
        intent.putExtra(SONGS_DOWNLOADED_NUM_KEY, downloadedList.size());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /** exceptions broadcast action, to notify mobile not allow exception */
    public static final String FORBID_DOWNLOAD_ACTION = "com.yy.music.download.forbid";

    public static final String EXTRA_EXCEPTION = "exception";

    /**
     * The exception object itself travels as an extra under EXTRA_EXCEPTION on the forbid action.
     */
    private void sendErrorBroadcast(AppException e) {
        Intent intent = new Intent(FORBID_DOWNLOAD_ACTION);
        intent.putExtra(EXTRA_EXCEPTION, e);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public static final String SONGS_DOWNLOADED_NUM_KEY = "SONGS_DOWNLOADED_NUM_KEY";

    /*
     * 判断是否继续下载：1）网络是否可用 2）设置是否允许在当前网络下下载
     */
    final boolean shouldContinueDownload() {
        // Returns true only when a network is available and the settings allow downloading on it.
        // Otherwise it shows a toast for no network or sends a forbid broadcast for the setting,
        // and returns false.
        boolean shouldContinueDownload = false;
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.network_not_capable);
        } else {
            if (!SettingsConfig.checkDownloadAccessibility(this)) {
                sendErrorBroadcast(new NotAllowDownloadInMobileException());
            } else {
                shouldContinueDownload = true;
            }
        }
        return shouldContinueDownload;
    }

    @SuppressWarnings("unused")
    private void startDownload() {
        startDownloadAction();
    }

    /**
     * 开始下载队首歌曲；队列为空时转为暂停状态
     */
    final void startDownloadAction() {
        // An empty queue ends the run. An active state switches to paused, and an inactive one is
        // left as it is.
        if (downloadingQueue.isEmpty()) {
            if (state.active) {
                doAllPausedThings(true);
            }
            return;
        } else if (downloadBlank) {
            if (shouldContinueDownload()) {
                prepareDownloading();
                // A paused state becomes running, with a state broadcast, only when a run starts,
                // not for each following song.
                if (!state.active) {
                    state = new RunningDownloadState(this);
                    sendDownloadStateChangeBroadCast();
                }
                downloadBlank = false;
                // Only the URL is requested here. onGetSong matches this id and starts the actual
                // transfer, and the head stays in the queue until a switchNext method polls it.
                clientId = ServiceLocator.getService(SongCore.class)
                        .getSongUrl(downloadingQueue.peek().getSongId());
            } else {
                // 保存当前任务，不进入下一个
                state.pause();
            }

        }

    }

    /**
     * Precondition: the queue is non-empty. The finished head moves to downloadedList with status
     * 0, and downloadBlank is set before the next startDownloadAction so the new head passes its
     * guard.
     */
    private void switchNextAsComplete() {
        DownloadSongInfo dsi = downloadingQueue.poll();
        dsi.setDownloadStatus(0);
        downloadedList.add(dsi);
        mineSongDB.addDownloadSong(dsi);
        downloadBlank = true;
        startDownloadAction();
        taskErrCount = 0;
    }

    /**
     * Like switchNextAsComplete, except the head goes to failedList with status 4 and its stored
     * fail count rises by one, for example from 0 to 1.
     */
    final void switchNextAsFail() {

        DownloadSongInfo dsi = downloadingQueue.poll();

        dsi.setDownloadStatus(4);
        // 记录失败次数
        dsi.setDownloadFailCount(dsi.getDownloadFailCount() + 1);

        failedList.add(dsi);
        mineSongDB.addDownloadSong(dsi);
        downloadBlank = true;
        startDownloadAction();
        taskErrCount = 0;
    }

    public void addDownloadListener(ProgressCallback progressListener) {
        listener = progressListener;
    }

    /**
     * Delegates to the current state and then resets the per-task error counter, as cancelTask and
     * pauseAll do.
     */
    public void cancelAll() {
        state.clear();
        taskErrCount = 0;
    }

    /**
     * 取消指定歌曲的下载任务
     * 
     * @param si
     *            要取消的歌曲
     */
    public void cancelTask(SongInfo si) {
        state.removeSong(si);
        taskErrCount = 0;
    }

    /**
     * Losing every network calls stopTask, which pauses and then stops the current state.
     */
    @Override
    public void change2NoConnection() {
        stopTask();
    }

    @Override
    public void connectiveMobileData() {

    }

    /**
     * Both routes onto wifi, from no network or from mobile data, restart through recoveryTask.
     * Gaining mobile data or moving from wifi to mobile does nothing.
     */
    @Override
    public void connectiveWifi() {
        recoveryTask();
    }

    /**
     * 下载一条歌曲
     * 
     * @param si
     *            要下载的歌曲
     */
    public void downloadSong(SongInfo si) {
        // The network and setting check runs before the state is asked to add the song. The result
        // chooses the toast, and a statistics event is sent only for a newly added song. Any
        // result other than NORMAL or DOWNLOADED shows the downloading toast.
        if (shouldContinueDownload()) {
            DownloadResult result = state.addSong(this, si);
            if (result == DownloadResult.NORMAL) { // add song to download
                Toast.makeText(this, "开始下载..", Toast.LENGTH_SHORT).show();
                ServiceLocator.getService(StatisticsEvents.class).sendEvent(si.getPlaySongId(),
                        StatisticsEvents.CODE_100, StatisticsEvents.CODE_1101);
            } else if (result == DownloadResult.DOWNLOADED) {
                Toast.makeText(this, "歌曲已下载..", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "歌曲正在下载..", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 下载歌单中所有歌曲，成功失败时会弹toast
     * 
     * @param songBookId
     *            歌单id
     * @throws LoginException
     */
    public void downloadSongBook(String songBookId) throws LoginException {
        // Only starts the asynchronous songbook request. The songs are queued later in
        // onGetSongbook, matched by the id stored here.
        if (shouldContinueDownload()) {
            songBookClient = ServiceLocator.getService(SongBookApiCore.class).getSongbookAsync(songBookId);
        }

    }

    public void downloadSongs(List<SongInfo> songs) {
        if (shouldContinueDownload()) {
            // An empty list shows a toast and never reaches the state.
            if (CollectionUtils.isEmpty(songs)) {
                Toast.makeText(this, "没有歌曲可下载", Toast.LENGTH_SHORT).show();
            } else {
                DownloadResult result = state.addSongs(this, songs);
                if (result == DownloadResult.NORMAL) {
                    Toast.makeText(this, "开始下载..", Toast.LENGTH_SHORT).show();
                } else if (result == DownloadResult.DOWNLOADING) {
                    Toast.makeText(this, "正在下载..", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "已经下载..", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /**
     * Stops the current work through the state before stopping the service itself.
     */
    public void exit() {
        stopTask();
        stopSelf();
    }

    @Override
    public void mobileDataChange2Wifi() {
        recoveryTask();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder wrapping this service.
        return new DownloadServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The database accessor must be set before loadNotDeletedSongs is called. clearQueues then
        // makes every collection non-null before the matching onGetSongsList reply is handled.
        // CoreManager registration here is paired with unregistration in onDestroy.
        isFirstLoadPastTask = true;
        state = new PausedDownloadState(this);
        mineSongDB = DbManager.getAccessor(SongManager.class);
        clientId2 = mineSongDB.loadNotDeletedSongs();
        clearQueues();
        CoreManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.unregister(this);
    }

    @Override
    public void onGetSong(String id, final SongResult songResult, final CoreError e) {
        // Replies carrying an older or unrelated request id are ignored.
        if (clientId != null && clientId.equals(id)) {
            if (songResult != null && songResult.getData() != null) {
                final String downloadUrl = songResult.getData().getMediaUrl();
                // The transfer starts only if the state is still active and a head exists. A pause
                // during the URL request therefore means no transfer begins.
                if (state.active && downloadingQueue.size() > 0) {
                    // The file is written to the head song's local URI, and the three listener
                    // fields below receive completion, error and progress events.
                    request = HttpClient.getInstance().download(downloadUrl, DeviceInfo.getDeviceInfo(this),
                            downloadingQueue.peek().getLocalUri(), downloadResponseListener, downloadErrorListener,
                            downloadProgressListener);
                }
            } else if (state.active && downloadingQueue.size() > 0) {
                // no media address: the head song fails and the next one starts
                switchNextAsFail();
            }
        }

    }

    /**
     * Listener objects are created once per service instance and reused for every transfer.
     */
    ResponseCallback<String> downloadResponseListener = new DownloadCompleteListener(this);

    ErrorCallback downloadErrorListener = new DownloadErrorListener(this);

    ProgressListener downloadProgressListener = new DownloadProgressListener(this);

    @Override
    public void onGetSongbook(String id, SongbookResult sbr) {

        if (songBookClient != null && songBookClient.equals(id)) {
            // 此时表示歌单已经请求回来,将下载任务加入下载队列
            if (sbr != null && sbr.getCode() == 0 && sbr.getData() != null) {
                List<SongVo> songVoList = sbr.getData().getSongList();
                // The songbook's songs are converted to SongInfo and added through the state in
                // one call. A null reply, a non-zero code or missing data shows no toast.
                DownloadResult result = state.addSongs(this, SongInfoFactory.toSongInfoList(songVoList));
                if (result == DownloadResult.NORMAL) {
                    ToastUtils.showToast(this, "加入下载任务..");
                } else if (result == DownloadResult.DOWNLOADING) {
                    ToastUtils.showToast(this, "任务正在下载..");
                } else {
                    ToastUtils.showToast(this, "任务已经下载..");
                }
            }
        }
    }

    @Override
    public void onGetSongsList(String id, List<SongBaseInfo> songsList) {
        if (clientId2 != null && clientId2.equals(id)) {
            // Each matching reply rebuilds all four collections from the database rows, replacing
            // what was held in memory.
            clearQueues();
            if (songsList != null) {
                for (SongBaseInfo sb : songsList) {
                    if (sb instanceof DownloadSongInfo) {
                        DownloadSongInfo dsi = (DownloadSongInfo) sb;
                        if (dsi != null) {
                            // 下载状态：1、2 未完成，3 暂停，4 失败，其余为已下载
                            if (dsi.getDownloadStatus() == 1
                                    || dsi.getDownloadStatus() == 2) {

                                // For example, a status 2 row loaded right after creation lands in
                                // pausedList, but on any later reload it goes back into the queue.
                                if (isFirstLoadPastTask) {
                                    pausedList.add(dsi);
                                } else {
                                    downloadingQueue.add(dsi);
                                }
                            } else if (dsi.getDownloadStatus() == 3) {
                                pausedList.add(dsi);
                            } else if (dsi.getDownloadStatus() == 4) {
                                failedList.add(dsi);
                            } else {
                                downloadedList.add(dsi);
                            }
                        }
                    }
                }
                // Restarts the chain only when the rebuilt queue has songs. downloadBlank is left
                // unchanged, so a transfer already in progress is not restarted.
                if (downloadingQueue.size() > 0) {
                    startDownloadAction();
                }
            }
            // Cleared only after a reply with the matching id, so unrelated replies keep the
            // first-load behaviour.
            isFirstLoadPastTask = false;
        }

    }

    @Override
    public void onMineDbStateChanged(DB_STATE_CHANGED_FLAG flag) {
        // An add, remove or update reloads the songs and stores the new request id, so the next
        // matching onGetSongsList rebuilds the collections. Other flags are ignored.
        if (flag == DB_STATE_CHANGED_FLAG.SONGS_ADD_FLAG || flag == DB_STATE_CHANGED_FLAG.SONGS_REMOVE_FLAG
                || flag == DB_STATE_CHANGED_FLAG.SONGS_UPDATE_FLAG) {
            clientId2 = mineSongDB.loadNotDeletedSongs();
        }
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    public void onSaveTask() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // If the service is killed, restart it and redeliver the last intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void pauseAll() {
        state.pause();
        taskErrCount = 0;
    }

    /**
     * Hands this service to the state's start method. The wifi recovery callbacks use this path.
     */
    public void recoveryTask() {
        state.start(this);
    }

    public void startAll() {
        state.resume();
    }

    /**
     * Pauses and then stops the state, in that order. Network loss and exit both use it.
     */
    public void stopTask() {
        state.pause();
        state.stop();
    }

    @Override
    public void wifiChange2MobileData() {
    }

    /**
     * Result of adding songs to the download queue.
     */
    public enum DownloadResult {
        /** The song will be downloaded */
        NORMAL,
        /** Already in downloading list */
        DOWNLOADING,
        /** Already has been downloaded */
        DOWNLOADED,
        /** no songs download **/
        NO_SONGS_DOWNLOAD;
    }
}
