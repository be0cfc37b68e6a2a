/*
 * Shows the downloaded songs as a list with one header row above them. initParams builds the
 * loader callbacks after the base setup, and onActivityCreated starts loader 1 with them. toPlay
 * turns a row click into playback of the downloaded play list, or an error when the file is gone,
 * and reports a play statistic afterwards on every path.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler.SongType;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadedMusicFragment extends CommonMusicListViewFragment {

    public static final int LOADER_ID_DOWNLOADED_SONGS = 1;

    private DownloadedMusicLoaderCallbacks loaderCallback;

    /**
     * Sends one "MusicPlay"/"LocalSong" event with the current user id and the song id; the id may
     * be empty.
     */
    private void reportPlayStatistic(String id) {
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("id", id);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                "MusicPlay", "LocalSong", params);
    }

    /**
     * Same shape as getSongList but casting to DownloadSongInfo, the type the manage screen is
     * given.
     */
    protected List<DownloadSongInfo> getDownloadedSongList(List<SongStatus> list) {
        List<DownloadSongInfo> songs = null;
        if (CollectionUtils.isEmpty(list)) {
            songs = new ArrayList<DownloadSongInfo>(0);
        } else {
            int size = list.size();
            songs = new ArrayList<DownloadSongInfo>(size);
            for (int i = 0; i < size; ++i) {
                SongStatus status = list.get(i);
                songs.add((DownloadSongInfo) status.getSong());
            }
        }
        return songs;
    }

    @Override
    protected void initParams() {
        super.initParams();
        loaderCallback = new DownloadedMusicLoaderCallbacks(this, (byte) 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoader(LOADER_ID_DOWNLOADED_SONGS, null, loaderCallback);
    }

    @Override
    protected int onGetHeaderCountForPlay() {
        return 1;
    }

    @Override
    protected void showEditSongMenu(SongStatus status) {
        // Set before delegating so the base menu is shown for a local song.
        singleSongHandler.setSongType(SongType.LOCAL);
        super.showEditSongMenu(status);
    }

    @Override
    protected void toManageAllSongs(List<SongStatus> list) {
        AppNavigator.manageDownloadSongs(getActivity(), getDownloadedSongList(list));
    }

    @Override
    protected void toPlay(int position, SongStatusAdapter item) {
        // Position 0 is the header row with the play-all button; play-all starts the downloaded
        // list at index 0.
        if (item == null || position == 0) {
            // 当歌曲列表为空或者点击的是列表第一个包含按钮的item，触发播放全部
            PlayServiceController.playWithNetworkCheck(
                    PlayListInfo.instanceDownloadedListInfo(0, true), getActivity());
        } else {
            if (existInFile(item)) {
                // The click position is used as the start index as-is, e.g. position 3 starts the
                // list at 3.
                PlayServiceController.playWithNetworkCheck(
                        PlayListInfo.instanceDownloadedListInfo(position, true), getActivity());
            } else {
                ExceptionDispatcher.dispatch(getActivity(),
                        new FileNotExistToPlayException(item.getTitle()));
            }
        }
        // Reported on every path, including play-all and missing files; the id stays empty when
        // there is no item, status or song.
        String id = "";
        if (item != null && item.getStatus() != null && item.getStatus().getSong() != null) {
            id = item.getStatus().getSong().getPlaySongId();
        }
        reportPlayStatistic(id);
    }

}
