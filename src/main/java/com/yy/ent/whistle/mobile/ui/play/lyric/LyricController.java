/*
 * Keeps a lyric view inside a scroll view in step with playback. A PlayTimeUpdater reports the
 * play position to onPlayTimeUpdate, and updateLyric looks up the current line and posts a message
 * to LyricHandler, which redraws and scrolls on the main thread. LyricReceiver turns play service
 * broadcasts into loading, reset and timer start or stop calls. loadLyric hands the lyric bytes to
 * a LyricLoadTask run by a TaskRunner. The receiver is registered in the constructor, so release
 * must be called to unregister it.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.yy.android.yymusic.util.task.TaskRunner;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.play.LyricData;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.play.PlayTimeListener;
import com.yy.ent.whistle.mobile.ui.play.PlayTimeUpdater;

public final class LyricController implements View.OnTouchListener, PlayTimeListener {

    /**
     * Package-private so LyricHandler, LyricLoadTask and LyricLayoutTask can reach the view
     * directly.
     */
    LyricView lyricView;
    PlayTimeUpdater progressTimer;
    /**
     * Last line found for the play position; updateLyric searches again only when the position
     * leaves this line's range.
     */
    private LyricLine lyricLine;
    private LyricHandler handler;
    /**
     * Built at field initialisation so it already exists when the constructor registers it.
     */
    private LyricReceiver lyricReceiver = new LyricReceiver(this);
    ScrollView scrollView;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; LyricHandler skips auto-scrolling
     * while it is set.
     */
    boolean isTouching;
    private long lastPlayTime;

    public LyricController(LyricScrollView scrollView) {
        lyricView = scrollView.getLyricView();
        this.scrollView = scrollView;
        this.scrollView.setOnTouchListener(this);
        this.scrollView.setVerticalScrollBarEnabled(false);
        handler = new LyricHandler(this);
        progressTimer = new PlayTimeUpdater(this);
        progressTimer.setFastUpdate();

        PlayServiceController.registerReceiver3(lyricView.getContext(), lyricReceiver);
    }

    /**
     * Does nothing when the play service is null.
     */
    public static void requestLyric() {
        if (PlayServiceController.playService != null) {
            PlayServiceController.playService.requestGetLyric();
        }
    }

    void resetLyricView() {
        if (lyricView != null) {
            lyricView.release();
        }
    }

    public void startTimer() {
        progressTimer.startUpdates();
    }

    /**
     * With a cached line spanning 1000 to 3000, a time of 2500 posts nothing, while 3200 triggers
     * a new lookup and MSG_LYRIC_CHANGE; a lookup that finds no line posts MSG_LYRIC_LOADING_DONE
     * instead.
     */
    public void updateLyric(final long playingTime, boolean shouldReset) {
        if (isLyricShowing()) {
            // The same time as the last update is skipped unless a reset is asked for, so repeated
            // ticks at one position post no messages.
            if (lastPlayTime == playingTime && !shouldReset)
                return;
            lastPlayTime = playingTime;

            if (lyricLine == null || shouldReset
                    || (lyricLine != null && !lyricLine.isInRange(playingTime))) {
                lyricLine = lyricView != null ? lyricView.getCurrentSentence(playingTime) : null;

                if (lyricLine != null) {
                    handler.sendEmptyMessage(LyricHandler.MSG_LYRIC_CHANGE);
                } else {
                    handler.sendEmptyMessage(LyricHandler.MSG_LYRIC_LOADING_DONE);
                }
            }
        }
    }

    public void pauseTimer() {
        progressTimer.stopUpdates();
    }

    public boolean isLyricShowing() {
        return lyricView != null && lyricView.hasLyric();
    }

    /**
     * Clearing the cached line makes the next updateLyric search again, and cancelling drops any
     * redraw or scroll still queued.
     */
    public void resetLyric() {
        lyricLine = null;
        handler.cancelMessages();
    }

    /**
     * Unregisters the receiver added in the constructor and clears the view and the cached line.
     */
    public void release() {
        if (lyricReceiver != null) {
            PlayServiceController.unregisterReceiver2(lyricView.getContext(), lyricReceiver);
        }
        resetLyricView();
        lyricLine = null;
    }

    /**
     * Loads the lyric held by the play service in the background.
     * Shows the no-lyric hint when there is none.
     */
    public void loadLyric() {
        Logger2.info(this, "loadLyric");
        // The loading hint is queued first, so it is posted even when the branches below end at
        // once with the no-lyric hint.
        handler.sendEmptyMessage(LyricHandler.MSG_LYRIC_LOADING_BEGIN);
        if (PlayServiceController.playService != null) {
            LyricData lyric = PlayServiceController.playService.getLyricResult();
            if (lyric == null || lyric.getLyricBytes() == null) {
                handler.sendEmptyMessage(LyricHandler.MSG_LYRIC_LOADING_DONE);
                return;
            }
            // The old lyric is released before the new bytes are parsed, so the view does not keep
            // the previous lyric while the new one loads.
            if (isLyricShowing()) {
                resetLyricView();
            }
            byte[] lyricBytes = lyric.getLyricBytes();
            TaskRunner tr = new TaskRunner();
            // Parsing runs off the calling thread; LyricLoadTask sets the lyric and posts the
            // layout change back through the view.
            tr.execute(new LyricLoadTask(this, lyricBytes));
        } else {
            handler.sendEmptyMessage(LyricHandler.MSG_LYRIC_LOADING_DONE);
        }
    }

    @Override
    public void onPlayTimeUpdate(long playTime) {
        // Times of zero or below are dropped here; the stop event calls updateLyric(0, true)
        // directly to force a refresh at zero.
        if (playTime > 0) {
            updateLyric(playTime, false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (scrollView != null && v == scrollView) {
            Logger2.info(this, "onTouch event action:%d", event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouching = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isTouching = false;
                    break;
            }
        }
        // Returning false leaves the event to the scroll view so it still scrolls; this listener
        // only records the touch state.
        return false;
    }
}
