/*
 * Copies the player's current time and length into the seek bar and the time labels, then reposts
 * itself while flag 8 is set.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import com.yy.android.yymusic.util.DateUtils;

/**
 * 每850ms,更新mVideoCtrl的进度
 */
final class ProgressUpdateTask implements Runnable {

    final VideoFragment fragment;

    ProgressUpdateTask(VideoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        if (fragment.mLibvlc != null) {
            // Player time goes straight into the seek bar as an int, so the bar counts in the same
            // unit as getTime.
            fragment.mSeekBar.setProgress((int) fragment.mLibvlc.getTime());
            fragment.mCurrentTime.setText(DateUtils.formatDuration(fragment.mLibvlc.getTime()));
            fragment.mTotalTime.setText("/"
                    + DateUtils.formatDuration(fragment.mLibvlc.getLength()));
        }
        // 8: VideoCtrl 可见
        if (fragment.isFlag(8)
                && fragment.mEventHandler != null) {
            fragment.mEventHandler.postDelayed(this, 850);// 进度更新的频率
        }
    }
}
