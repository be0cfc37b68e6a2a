/*
 * Lists songs stored on the device, plays them through the local playlist and offers a one-item
 * action-bar menu that opens the scanner. On creation it reads the import flag from the default
 * shared preferences. If no scan has completed yet, the first onResume opens the scanner, and the
 * flag field is then cleared for this instance. Each play request checks that the tapped song's
 * file exists, then reports a MusicPlay event tagged LocalSong.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地歌曲
 */
public class LocalMusicFragment extends CommonMusicListViewFragment {
    public static final int LOADER_ID_LOCAL_SONGS = 1;

    private LocalSongsLoaderCallback localSongsLoaderCallback;
    private CustomActionBarMenu menu;

    /**
     * True until the first onResume of this instance, and only while the shared flag written by
     * the scanner is still unset.
     */
    private boolean isFirstScanMusic; // 是否第一次扫描手机中的歌曲

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIsFirstScanMusic();
    }

    /**
     * 初始 isFirstScanMusic
     */
    private void initIsFirstScanMusic(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key counts as false, so a fresh install is treated as needing a first scan.
        isFirstScanMusic = !preferences.getBoolean(MusicScannerFragment.IMPORTED_MUSIC_KEY, false);
    }

    @Override
    protected void initParams(){
        super.initParams();
        localSongsLoaderCallback= new LocalSongsLoaderCallback(this, (byte) 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initLoader(LOADER_ID_LOCAL_SONGS, null, localSongsLoaderCallback);
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(R.string.local_music);
        actionBar.setMoreIcon(R.drawable.actionbar_more);
        actionBar.setListener(new LocalMusicOptionsListener(this));
        // showOptionsMenu uses this menu, so it must be built here before the options button can
        // be handled.
        menu =  new CustomActionBarMenu(actionBar, getActivity(), onCreateOptionItems(), onCreateOptionsListener());
        
        return actionBar;
    }

    @Override
    protected int onGetHeaderCountForPlay() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();

        initFirstScanMusic();
    }

    /**
     * 本地歌曲操作菜单
     */
    private List<MenuItem2> onCreateOptionItems() {
        List<MenuItem2> menuDatas = new ArrayList<MenuItem2>(1);

        menuDatas.add(new MenuItem2(R.drawable.actionbar_menu_scan, R.string.scan_music, 0));

        return menuDatas;
    }

    private MenuActionListener onCreateOptionsListener() {
        return new LocalMusicActionListener(this);
    }

    @Override
	protected void toPlay(int which, SongStatusAdapter songStatus) {
		// A null song or index 0 plays the whole local list from the start without checking any
		// file. For example, which 0 plays from 0, while which 3 first checks song 3's file.
		if (songStatus == null || which == 0) {
			PlayServiceController.playWithNetworkCheck(
					PlayListInfo.instanceLocalListInfo(0, true), getActivity());
		}else{
			if (existInFile(songStatus)) {
				PlayServiceController.playWithNetworkCheck(
						PlayListInfo.instanceLocalListInfo(which, true),
						getActivity());
			}else{
				// A missing file goes to the exception dispatcher and nothing is played.
				ExceptionDispatcher.dispatch(getActivity(),
						new FileNotExistToPlayException(songStatus.getFilePath()));
			}
		}
        // The statistic is sent in every branch, including the missing-file case, with an empty id
        // when any link in the song chain is null.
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
    	ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "MusicPlay", "LocalSong", params);
    }

    /**
     * 第一次进入时打开歌曲扫描
     */
    private void initFirstScanMusic(){
        // The flag is cleared even when it is already false, so the scanner opens at most once per
        // fragment instance, however often the fragment resumes.
        if(isFirstScanMusic){
            toScanMusic();
        }
        isFirstScanMusic = false;
    }

    @Override
    protected void showEditSongMenu(SongStatus songStatus) {
        // Set before calling super so the shared handler carries the LOCAL type when the menu is
        // shown.
        singleSongHandler.setSongType(SingleSongHandler.SongType.LOCAL);
        super.showEditSongMenu(songStatus);
    }

    @Override
    protected void showOptionsMenu() {
        // Prevents the popup from being shown a second time while it is already open.
        if(!menu.isShowing()){
            menu.showAtTopRight();
        }
    }

    /**
     * 打开歌曲扫描界面
     */
    void toScanMusic(){
        AppNavigator.openMusicScanner(getBaseActivity());
    }
}
