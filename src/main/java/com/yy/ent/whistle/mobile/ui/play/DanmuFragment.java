/*
 * Drives a play-screen page that shows the current song's album cover as background and a
 * scrolling lyric view run by LyricController, and handles danmaku send results. The layout is
 * inflated in onCreateView but bound in onActivityCreated, which also registers an
 * album-background receiver with PlayServiceController. onDestroy unregisters that receiver,
 * clears the handler and releases the controller. The lyric timer runs between onResume and
 * onPause, and onResume also refreshes the cover, while page selection and seek-bar release resync
 * the lyrics to a playback position.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.danmakusdk.callback.DanmakuCallback;
import com.yy.android.yymusic.danmakusdk.exceptions.DanmakuException;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.WhistleApp;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.danmaku.DanmuSendReporter;
import com.yy.ent.whistle.mobile.ui.play.lyric.LyricConfig;
import com.yy.ent.whistle.mobile.ui.play.lyric.LyricController;
import com.yy.ent.whistle.mobile.ui.play.lyric.LyricScrollView;
import com.yy.ent.whistle.mobile.ui.play.lyric.LyricView;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

/**
 * 弹幕ui
 * 
 * 
 */
public class DanmuFragment extends BaseFragment
        implements SeekBar.OnSeekBarChangeListener, DanmakuCallback {
    /**
     * Both the receiver and the handler take this fragment and exist from construction, before any
     * view is bound.
     */
    private AlbumBgReceiver mReceiver = new AlbumBgReceiver(this);
    private UiHandler mHandler = new UiHandler(this);

    private ImageView mAlbumImg;
    private LyricScrollView minLyricView;
    /**
     * Built in init; the lifecycle, page and seek-bar callbacks use it without a null check, so
     * they rely on onActivityCreated having run.
     */
    private LyricController mLyricManager;


    /**
     * 布局完成后检查歌词View的高度
     */
    private void checkLyricViewHeightEnough(View viewLyrics) {
        // Each call adds another LyricLayoutListener, given this fragment and the view, to the
        // tree observer.
        ViewTreeObserver vto = viewLyrics.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new LyricLayoutListener(DanmuFragment.this, viewLyrics));
    }

    void hideProgress() {

    }

    /**
     * The lyric view is styled before the LyricController is built over its scroll view.
     */
    private void init(View v) {
        mAlbumImg = (ImageView) v.findViewById(R.id.bg_img);

        minLyricView = (LyricScrollView) v.findViewById(R.id.lyrics_center);
        checkLyricViewHeightEnough(minLyricView);
        initLyricView(minLyricView.getLyricView());
        mLyricManager = new LyricController(minLyricView); // 歌词
    }

    /**
     * Applies fixed styling for this page: text size 15, compact lines, highlight and normal
     * colours from resources, and no animation. The edited config is written back with setConfig.
     */
    private void initLyricView(LyricView lyricView) {
        LyricConfig lyricConfig = lyricView.getConfig();
        lyricConfig.setNormalTextSize(15);
        lyricConfig.resetLineSpacing();
        lyricConfig.useCompactLines();
        lyricConfig.setHighlightColor(getResources().getColor(R.color.secondary_gold));
        lyricConfig.setNormalColor(getResources().getColor(R.color.secondary_gold_transparent_40));
        lyricConfig.resetLineStyle();
        lyricConfig.disableAnimation();
        lyricView.setConfig(lyricConfig);
    }

    /**
     * Always false, so every send report passes false as its last argument.
     */
    private boolean isFromCopy(String danmu) {
        return false;
    }

    private void loadSongInfo() {
        updateAlbumBg();
    }


    /**
     * Queues message 2 on the handler rather than calling hideProgress directly; onPrepared is the
     * only caller.
     */
    private void notifyHideProgress() {
        mHandler.sendEmptyMessage(2);
    }

    private void notifyShowProgress() {
        mHandler.sendEmptyMessage(1);
    }

    void showProgress() {

    }

    /**
     * Reads the song from the static play service; with no service or no current song the
     * background is left unchanged.
     */
    final void updateAlbumBg() {
        Logger2.info(this, "updateAlbumBg");
        if (PlayServiceController.playService != null
                && PlayServiceController.playService.getCurPlaySong() != null) {
            updateAlbumBg(PlayServiceController.playService.getCurPlaySong().getAlbumCover());
        }
    }

    private void updateAlbumBg(String url) {
        Logger2.info(this, "updateAlbumBg url:%s", url);
        // Null until onActivityCreated binds the view, so earlier calls load nothing.
        if (mAlbumImg != null) {
            ImageLoader.getInstance().displayImage(url, mAlbumImg, DisplayOptions.withDefaultImage(R.drawable.play_default_bg));
        }
    }

    @Override
    public master.flame.danmaku.danmaku.model.android.a getDisplayer() {
        return WhistleApp.createDanmuAdapter();
    }

    /**
     * init needs the view returned by onCreateView; the receiver registered here is unregistered
     * in onDestroy.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(getView());

        PlayServiceController.registerReceiver3(getActivity(), mReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.info(this, "onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_play_danmu, container, false);
        return v;
    }

    @Override
    public void onDanmakuSendFinish(master.flame.danmaku.danmaku.model.c msg, DanmakuException e) {
        // A failure is only logged; a success reports fields of the sent message plus the copy
        // flag.
        if (e != null) {
            Logger2.error(this, "onDanmakuSendFinish", e);
        } else if (msg != null) {
            String danmu = msg.h;
            String time = String.valueOf(msg.l());
            DanmuSendReporter.report(msg.e, time, isFromCopy(msg.h));
        }
    }

    @Override
    public void onDestroy() {
        Logger2.info(this, "onDestroy");
        PlayServiceController.unregisterReceiver2(getActivity(), mReceiver);
        mHandler.clearMessages();
        mLyricManager.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrollComplete(int direction) {

    }

    @Override
    public void onPause() {
        Logger2.info(this, "onPause");
        super.onPause();
        // Paired with startTimer in onResume, so the lyric timer runs only while the fragment is
        // resumed.
        mLyricManager.pauseTimer();
    }

    @Override
    public void onPrepared() {
        notifyHideProgress();
    }

    @Override
    // SeekBar
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onResume() {
        Logger2.info(this, "onResume");
        super.onResume();
        updateAlbumBg();
        mLyricManager.startTimer();
    }

    @Override
    public void onSelected(int direction) {
        // With no lyric showing, the lyric is requested; otherwise the display resyncs to the
        // service's playback position. If lyrics show but playService is null, nothing happens.
        if (!mLyricManager.isLyricShowing())
        {
        	mLyricManager.requestLyric();
        }
			else if (PlayServiceController.playService != null) {
			mLyricManager.updateLyric(PlayServiceController.playService.position(), true);
        }
    }

    public void onShowDanmuChanged(boolean isShow) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.info(this, "onStart");
    }

    @Override
    // SeekBar
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.info(this, "onStop");
    }

    @Override
    // SeekBar
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Lyrics resync only when the user lets go of the seek bar; progress changes while
        // dragging are ignored.
        mLyricManager.updateLyric(seekBar.getProgress(), true);
    }

    @Override
    public void onUnSelected(int direction) {
    }

    @Override
    public void onUpdateTimer(master.flame.danmaku.danmaku.model.e danmakuTimer) {
    }

    @Override
    public void setPosition(int direction) {
    }
}
