/*
 * Runs the song-scanning screen. initParams asks the song database for the saved local songs and
 * keeps the returned request id. onGetSongsList accepts only the answer carrying that id, stores
 * the list and marks the screen ready. The scan button forwards to the current ScanState, which
 * starts as IdleScanState and drives the package-private hooks for animation, scanning and
 * first-scan completion. A scan passes the stored songs and a minimum duration set by the filter
 * toggle to LocalSongScanner, and onDestroy stops the animation and cancels a running task.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineSongsListDBClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.utils.media.LocalSongScanner;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.List;

/**
 * 扫描音乐界面
 */
public class MusicScannerFragment extends BaseFragment implements View.OnClickListener, MineSongsListDBClient {
    /**
     * Also read by LocalMusicFragment. The value is true once a first scan has completed.
     */
    public static final String IMPORTED_MUSIC_KEY = "import_songs";

    ImageView scanTurner;
    ImageView phoneModel;
    Button scanBtn;
    TextView progressText;
    TextView songsCountText;

    View filterView;
    View importTipView;
    View topBlank;
    View bottomBlank;

    LocalSongScanner scanMediaTask;
    ScanState scanState;

    /**
     * Becomes true once the database answer for requestId has arrived.
     */
    boolean isReady = false;
    private Animation rotateAnimation;

    /**
     * 上一次扫描到的所有歌曲
     */
    private List<LocalSongInfo> lastScannedSongs;

    /**
     * 从db加载歌曲的请求id
     */
    private String requestId;
    private SharedPreferences prefs;

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_music_scaner;
    }

    @Override
    protected void initParams() {
        super.initParams();
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Stores the request id here so onGetSongsList can match the later answer against it.
        fetchDataFromDb();
    }

    @Override
    protected void findViews(View root) {
        super.findViews(root);
        scanTurner = (ImageView) root.findViewById(R.id.scan_music_turner);
        phoneModel = (ImageView) root.findViewById(R.id.scan_phone_model);
        scanBtn = (Button) root.findViewById(R.id.scan_btn);
        progressText = (TextView) root.findViewById(R.id.progress_text);
        songsCountText = (TextView) root.findViewById(R.id.songs_count_text);
        filterView = root.findViewById(R.id.filter_audio_view);
        importTipView = root.findViewById(R.id.import_tip_text);
        topBlank = root.findViewById(R.id.top_blank);
        bottomBlank = root.findViewById(R.id.bottom_blank);
    }

    @Override
    protected void initView() {
        super.initView();
        rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotate_cycle);

        scanState = new IdleScanState(this);

        scanBtn.setOnClickListener(this);
        filterView.setOnClickListener(this);

        // Selected by default, so scans skip audio shorter than 60 seconds until the user toggles
        // the filter off.
        filterView.setSelected(true);
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(R.string.scan_music);
        actionBar.setListener(new ScannerFinishListener(this));
        return actionBar;
    }

    @Override
    public void onPause() {
        super.onPause();

        CoreManager.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        CoreManager.register(this);
    }

    @Override
    public void onGetSongsList(String requestId, List<SongBaseInfo> data) {
        // Answers to other requests, or answers with no id, are ignored so another load cannot
        // overwrite lastScannedSongs.
        if(requestId == null || !requestId.equals(this.requestId)){
            return;
        }

        // The raw cast keeps the list typed as LocalSongInfo, so it can be handed to the scanner
        // as the previous result.
        this.lastScannedSongs = (List)data;
        ready();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        exitScanMedia();
    }

    @Override
    public void onClick(View v) {
        if(v == scanBtn){
            scanState.onAction();
        }else if (v == filterView) {
            filterView.setSelected(!filterView.isSelected());
        }
    }

    /**
     * 是否第一次扫描歌曲
     */
    private boolean isFirstScanMusic(){
        return !prefs.getBoolean(IMPORTED_MUSIC_KEY, false);
    }

    /**
     * 第一次扫描歌曲完成
     */
    final void handleCompleteFirstScanMusic(){
        // Writes the flag only once; later completions leave it untouched.
        if(isFirstScanMusic()){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(IMPORTED_MUSIC_KEY, true);
            editor.apply();
        }
    }

    /**
     * 是否过滤掉小于1分中音频
     */
    private boolean isFilterShortAudio(){
        return filterView.isSelected();
    }

    /**
     * 停止扫描动画
     */
    final void stopAnimation() {
        scanTurner.clearAnimation();
        // Clears the view animation started by startAnimation and also cancels any property
        // animation on the same view.
        scanTurner.animate().cancel();
    }

    /**
     * 开始扫描动画
     */
    final void startAnimation() {
        scanTurner.startAnimation(rotateAnimation);
    }

    /**
     * 扫描本地歌曲
     */
    final void scanFromMedia() {
        // lastScannedSongs is still null if the database answer has not arrived yet; isReady shows
        // whether it has.
        scanMediaTask = new LocalSongScanner(getActivity(), getFilterMinAudioInterval(), new ScanProgressCallback(this), lastScannedSongs);
        scanMediaTask.execute(getActivity());
    }

    /**
     * 过滤音频的最短时长（秒）
     */
    private int getFilterMinAudioInterval() {
        // Returns 60 when the filter view is selected and 0 otherwise.
        int intervalInSecond = 0;
        if (isFilterShortAudio()) {
            intervalInSecond = 1 * 60;
        }
        return intervalInSecond;
    }

    /**
     * 取消扫描
     */
    private void exitScanMedia(){
        stopAnimation();
        // Skips the call when no scan was started or the scan is already cancelled.
        if (scanMediaTask != null && !scanMediaTask.isCancelled()) {
            scanMediaTask.cancel(true);
        }
    }

    /**
     * 从db中加载数据
     */
    private void fetchDataFromDb() {
        SongManager manager = DbManager.getAccessor(SongManager.class);
        // The songs come back later through onGetSongsList, matched by this id.
        requestId = manager.loadLocalSongs();
    }

    private void ready(){
        isReady = true;
    }
}
