/*
 * Posted by LyricLoadTask through the lyric view so that, after the lyric is set, the view gets
 * full-width, wrap-content-height FrameLayout params on its own thread.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.widget.FrameLayout;

final class LyricLayoutTask implements Runnable {
    final LyricLoadTask loadTask;

    LyricLayoutTask(LyricLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        // 设置LyricView宽充满
        loadTask.controller.lyricView
                .setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
