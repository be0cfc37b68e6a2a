/*
 * Shows the user's favourite songs in the shared music list. initParams builds the loader
 * callback, onActivityCreated starts the loader with it, and the base class calls back into toPlay
 * and toManageAllSongs when the user acts. A play request starts the favourites playlist at the
 * tapped index and then reports a MusicPlay event tagged FavorList with the song's play id.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏的音乐列表界面
 */
public class FavorMusicFragment extends CommonMusicListViewFragment{
    public static final int LOADER_ID_FAVOR_SONGS = 1;

    private FavorSongsLoaderCallback loaderCallback;

    @Override
    protected void initParams(){
        super.initParams();
        // Created in initParams so it already exists when onActivityCreated passes it to
        // initLoader.
        loaderCallback = new FavorSongsLoaderCallback(this, (byte) 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initLoader(LOADER_ID_FAVOR_SONGS, null, loaderCallback);
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(R.string.action_my_favor);
        actionBar.setListener(new FavorFinishListener(this));
        return actionBar;
    }

    @Override
    protected int onGetHeaderCountForPlay() {
        return 1;
    }

    @Override
    protected void toManageAllSongs(List<SongStatus> data) {
        List<SongBaseInfo> songList = getSongList(data);
        AppNavigator.manageFavorSongs(this.getActivity(), this, songList);
    }

    @Override
    protected void toPlay(int which, SongStatusAdapter songStatus) {
        // A count of 0 or 1 only shows the no-songs toast. For example, a count of 1 plays
        // nothing, while a count of 2 or more starts playback.
        if (adapter.getCount() < 2) {
            ToastUtils.showToast(getActivity(), R.string.no_songs_play);
        } else {
            // The playlist id "-1" and TYPE_SONGBOOK_DB are passed as they stand, and which is the
            // index to start from.
            PlayServiceController.playWithNetworkCheck(new PlayListInfo("-1", PlayListInfo.TYPE_SONGBOOK_DB, which), getActivity());
            // Stays empty if the adapter, its status or its song is null, so the statistic is
            // still sent with an empty id.
            String id = "";
            if(songStatus!=null
            	&& songStatus.getStatus()!=null
            	&& songStatus.getStatus().getSong()!=null)
            	id = songStatus.getStatus().getSong().getPlaySongId();
            reportPlayStatistic(id);
        }
    }
    
    private void reportPlayStatistic(String id){
    	Map<String, String> params = new HashMap<String, String>(1);
    	params.put("id", id);
    	ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "MusicPlay", "FavorList", params);
    }
}
