/*
 * Translates play service broadcasts into LyricController calls: a song change clears the view and
 * stops the timer, and a lyric change reloads. Pause stops the timer, while resume and start
 * restart it, and stop resets the lyric state.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class LyricReceiver extends BroadcastReceiver{
    final LyricController controller;

    LyricReceiver(LyricController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored, as are events not listed below.
        if (intent.getAction().equals("playservice_action")) {
            String event = intent.getStringExtra("playservice_event");
            if ("event_play_song_change".equals(event)) {
                controller.resetLyricView();
                controller.progressTimer.stopUpdates();
            } else if ("event_lyric_change".equals(event)) {
                controller.loadLyric();
            } else if ("event_play_pause".equals(event)) {
                controller.progressTimer.stopUpdates();
            } else if ("event_play_pause_resume".equals(event)) {
                controller.progressTimer.startUpdates();
            } else if ("event_play_start".equals(event)) {
                controller.progressTimer.startUpdates();
            } else if ("event_play_stop".equals(event)) {
                // resetLyric clears the cached line and pending messages first, so updateLyric(0,
                // true) looks up the line at time 0 and posts a fresh message before the timer
                // stops.
                controller.resetLyric();
                controller.updateLyric(0, true);
                controller.progressTimer.stopUpdates();
            }
        }
    }
}
