/*
 * Shows recently played songs in the shared music list and plays them through the recently played
 * playlist. initParams creates the loader callback that onActivityCreated starts. toPlay checks
 * third-party songs for a missing file before playing, then reports a MusicPlay event tagged
 * RecentlySong. toManageAllSongs opens the manage screen with the current songs.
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
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近播放歌曲列表界面
 */
public class RecentlyMusicFragment extends CommonMusicListViewFragment {
    public static final int LOADER_ID_RECENTLY_SONGS = 1;

    private RecentlySongCallbacks loaderCallback;

    @Override
    protected void initParams(){
        super.initParams();

        // Created in initParams so it exists before onActivityCreated hands it to initLoader.
        loaderCallback = new RecentlySongCallbacks(this, (byte) 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initLoader(LOADER_ID_RECENTLY_SONGS, null, loaderCallback);
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(R.string.mine_songs_recently);
        actionBar.setListener(new RecentlyMusicButtonListener(this));
        return actionBar;
    }

    @Override
    protected int onGetHeaderCountForPlay() {
        return 1;
    }

    @Override
    protected void toManageAllSongs(List<SongStatus> data) {
        List<SongBaseInfo> songList = getSongList(data);
        AppNavigator.manageRecentlySongs(this.getActivity(), this, songList);
    }

    @Override
    protected void showEditSongMenu(SongStatus songStatus) {
        // Set before calling super so the shared handler carries the RECENT type when the menu is
        // shown.
        singleSongHandler.setSongType(SingleSongHandler.SongType.RECENT);
        super.showEditSongMenu(songStatus);
    }

    @Override
	protected void toPlay(int which, SongStatusAdapter songStatus) {
		// A null song or index 0 plays the list from index 0 with no file check.
		if (songStatus == null || which == 0) {
			PlayServiceController.playWithNetworkCheck(
					PlayListInfo.instanceRecentlyListInfo(0, true),
					getActivity());
		}else {
			// Only a third-party song whose file is gone is refused. It goes to the exception
			// dispatcher and nothing plays.
			if (isThirdSongFileRemove(songStatus)) {
				ExceptionDispatcher.dispatch(getActivity(),
						new FileNotExistToPlayException(songStatus.getFilePath()));
			}else {
				PlayServiceController.playWithNetworkCheck(
						PlayListInfo.instanceRecentlyListInfo(which, true),
						getActivity());
			}
		}
        // Sent in every branch, with an empty id when the adapter, status or song is null.
        String id = "";
        if(songStatus!=null
        && songStatus.getStatus()!=null
        && songStatus.getStatus().getSong()!=null)
        	id = songStatus.getStatus().getSong().getPlaySongId();

        reportPlayStatistic(id);
	}
    
    private void reportPlayStatistic(String id){
    	Map<String, String> params = new HashMap<String, String>(1);
    	params.put("id", id);
    	ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "MusicPlay", "RecentlySong", params);
    }

	/**
	 * 检测第三方歌曲的歌曲文件是否已被移除
	 *
	 * @param songStatus
	 *            歌曲
	 * @return 第三方歌曲对应的文件是否已不存在
	 */
	private boolean isThirdSongFileRemove(SongStatusAdapter songStatus) {
		// Songs that are not third-party return false without any file check. A third-party song
		// whose file is present also returns false, and one whose file is gone returns true.
		if (isThirdParty(songStatus)) {
			if (!existInFile(songStatus)) {
				return true;
			}
		}
		return false;
	}
}
