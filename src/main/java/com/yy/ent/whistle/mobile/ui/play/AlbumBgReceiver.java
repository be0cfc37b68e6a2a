/*
 * Listens for play-service broadcasts and refreshes the DanmuFragment album background when the
 * service reports a replay of the same song or a song change. Broadcasts with another action are
 * dropped before logging, and other events are logged and then ignored.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.android.yymusic.util.log.Logger2;

final class AlbumBgReceiver extends BroadcastReceiver {
    final DanmuFragment fragment;

    AlbumBgReceiver(
            final DanmuFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (!intent.getAction().equals("playservice_action")) {
            return;
        }

        String event = intent.getStringExtra("playservice_event");
        Logger2.info(fragment, "PlayServiceReceiver onReceive event:%s", event);

        // Both events lead to the same refresh, so replaying the current song redraws the
        // background just as a new song does.
        if ("event_play_same_song".equals(event)) {
            fragment.updateAlbumBg();
        } else if ("event_play_song_change".equals(event)) {
            fragment.updateAlbumBg();
        }
    }
}
