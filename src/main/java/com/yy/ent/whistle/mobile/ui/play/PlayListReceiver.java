/*
 * Routes play-service broadcasts to PlayListFragment. A song change moves the highlight, and a
 * list change rebuilds all rows. Pause and stop set the selected row's playing flag to false, and
 * resume and start set it to true. Null intents and foreign actions are ignored.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PlayListReceiver extends BroadcastReceiver {
    final PlayListFragment fragment;

    PlayListReceiver(final PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !intent.getAction().equals("playservice_action")) {
            return;
        }

        String event = intent.getStringExtra("playservice_event");

        if ("event_play_song_change".equals(event)) {
            fragment.updatePlayingHighlight();
        } else if ("event_play_song_list_change".equals(event)) {
            fragment.updatePlayList();
        } else if ("event_play_pause".equals(event)
                || "event_play_stop".equals(event)) {
            // Pause and stop share one path because both leave the row not playing.
            fragment.updatePlayState(false);
        } else if ("event_play_pause_resume".equals(event)) {
            fragment.updatePlayState(true);
        } else if ("event_play_start".equals(event)) {
            fragment.updatePlayState(true);
        }
    }
}
