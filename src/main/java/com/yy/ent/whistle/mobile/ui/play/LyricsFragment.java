/*
 * Shows a scrolling lyric view for the play screen through a LyricController. onCreateView
 * inflates the layout and builds the controller. onActivityCreated binds the play service with
 * this fragment as the connection and keeps the returned token for the unbind in onDestroy. The
 * connection callbacks are empty, so lyric updates read the static
 * PlayServiceController.playService instead. The lyric timer runs between onResume and onPause,
 * and page selection or seek-bar release resyncs the lyrics.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.play.lyric.LyricController;
import com.yy.ent.whistle.mobile.ui.play.lyric.LyricScrollView;

/**
 * Lyrics
 * 
 * 
 */
public class LyricsFragment extends BaseFragment implements
        ServiceConnection,
        SeekBar.OnSeekBarChangeListener {
    private LyricController mLyricManager; // 歌词
    /**
     * Token from bindPlayService, handed back to unbindPlayService in onDestroy.
     */
    private ContextHolder mPlayServiceToken;

    private void init(View v) {
        LyricScrollView minLyricView = (LyricScrollView) v.findViewById(R.id.lyrics_scrollview);
        mLyricManager = new LyricController(minLyricView); // 歌词
    }

    /**
     * The null check turns a call made before onCreateView into a no-op. Otherwise missing lyrics
     * are requested or, with a live service, the display jumps to its playback position.
     */
    private void updateLyric() {
        if (mLyricManager != null) {
            if (!mLyricManager.isLyricShowing())
            {
            	mLyricManager.requestLyric();
            }
            else if (PlayServiceController.playService != null) {
                mLyricManager.updateLyric(PlayServiceController.playService.position(), true);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPlayServiceToken = PlayServiceController.bindPlayService(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.info(this, "onCreateView");
        View v = inflater.inflate(R.layout.fragment_play_lyrics, container, false);
        init(v);
        return v;
    }

    @Override
    public void onDestroy() {
        // Releases the controller before unbinding; unlike updateLyric, this assumes onCreateView
        // has run.
        mLyricManager.release();
        PlayServiceController.unbindPlayService(mPlayServiceToken);
        Logger2.info(this, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPageScrollComplete(int selectedIndex) {
    }

    @Override
    public void onPause() {
        super.onPause();
        mLyricManager.pauseTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mLyricManager.startTimer();
    }

    @Override
    public void onSelected(int selectedIndex) {
        updateLyric();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.info(this, "onStart");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.info(this, "onStop");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Resyncs lyrics to the seek bar's position once the drag ends; onProgressChanged ignores
        // intermediate values.
        mLyricManager.updateLyric(seekBar.getProgress(), true);
    }

    @Override
    public void onUnSelected(int selectedIndex) {
    }

    @Override
    public void setPosition(int pos) {
    }
}
