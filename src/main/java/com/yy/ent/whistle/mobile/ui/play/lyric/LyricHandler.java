/*
 * Applies lyric state changes to the views on the main thread. LyricController posts message
 * codes: loading begin shows the loading hint, and loading done shows the no-lyric hint only when
 * no lyric is loaded. Lyric change redraws and, unless the user is touching, scrolls the current
 * line into place. SCROLL_TO_POSTION scrolls the same way without checking touch or lyric state.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;

final class LyricHandler extends Handler {

    static final int MSG_LYRIC_CHANGE = 1;
    static final int SCROLL_TO_POSTION = 3;
    /** 歌词为空 */
    static final int MSG_LYRIC_LOADING_DONE = 0;
    static final int MSG_LYRIC_LOADING_BEGIN = 2;
    final LyricController controller;

    public LyricHandler(LyricController controller) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends.
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    private boolean isLyricShowing() {
        return controller.lyricView != null && controller.lyricView.hasLyric();
    }

    /**
     * Drops pending messages of all four codes; LyricController.resetLyric relies on this so stale
     * redraws do not run after a stop.
     */
    public void cancelMessages() {
        removeMessages(MSG_LYRIC_LOADING_DONE);
        removeMessages(MSG_LYRIC_CHANGE);
        removeMessages(MSG_LYRIC_LOADING_BEGIN);
        removeMessages(SCROLL_TO_POSTION);
    }

    @Override
    public void handleMessage(Message msg) {
        Logger2.info(this, "handleMessage msg: %s", msg);
        switch (msg.what) {
            case MSG_LYRIC_LOADING_BEGIN:
                controller.lyricView.setNoLyricString(R.string.play_loading_lyric);
                controller.lyricView.invalidate();
                break;
            case MSG_LYRIC_CHANGE:
                if (isLyricShowing()) {
                    if (controller.lyricView != null) {
                        controller.lyricView.invalidate();
                        if (!controller.isTouching) {
                            if (controller.scrollView != null) {
                                // Scroll distance is the line offset minus the anchor: with an
                                // offset of 900 and a top anchor of 300, style 1 scrolls by 600;
                                // any other style leaves the distance at 0, so nothing moves.
                                int scrollY = (int) controller.lyricView.getScrollOffset();
                                int scrollOffset = 0;
                                if (controller.lyricView.getConfig() != null) {
                                    // 1: 顶部对齐, 2: 居中对齐
                                    switch (controller.lyricView.getConfig().getLineStyle()) {
                                        case 1:
                                            scrollOffset = scrollY
                                                    - controller.lyricView.getTopY();
                                            break;
                                        case 2:
                                            scrollOffset = scrollY
                                                    - controller.lyricView.getCenterY();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // smoothScrollBy moves relative to the current position, not to an
                                // absolute y.
                                controller.scrollView.smoothScrollBy(0, scrollOffset);
                            }
                        }
                    }
                }
                break;
            case MSG_LYRIC_LOADING_DONE:
                // A failed line lookup while a lyric is loaded also lands here, so the hint is
                // shown only when the view holds no lyric.
                if (!isLyricShowing()) {
                    controller.lyricView.setNoLyricString(R.string.play_no_lyric);
                    controller.lyricView.invalidate();
                }
                break;
            // Unlike MSG_LYRIC_CHANGE, this scrolls even while the user is touching and without
            // checking that a lyric is shown.
            case SCROLL_TO_POSTION:
                if (controller.scrollView != null) {
                    int scrollY = (int) controller.lyricView.getScrollOffset();
                    int scrollOffset = 0;
                    if (controller.lyricView.getConfig() != null) {
                        switch (controller.lyricView.getConfig().getLineStyle()) {
                            case 1:
                                scrollOffset = scrollY - controller.lyricView.getTopY();
                                break;
                            case 2:
                                scrollOffset = scrollY - controller.lyricView.getCenterY();
                                break;
                            default:
                                break;
                        }
                    }
                    controller.scrollView.smoothScrollBy(0, scrollOffset);
                }
        }
    }
}
