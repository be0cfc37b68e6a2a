/*
 * Maps play-service broadcasts onto PlayFragment updates. Song changes and replays reload song
 * info, and pause, resume, start and stop update the play button and start or stop the fragment's
 * play handler. Buffering updates the seek bar's secondary progress, favorite changes refresh the
 * like button, and errors reach the exception dispatcher only for mobile-network or login
 * failures. The fragment's handler and seek bar are used directly, so they must exist before this
 * receiver is registered.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.LoginException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowPlayInMobileException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;

final class PlayFragmentReceiver extends BroadcastReceiver {
    final PlayFragment fragment;

    PlayFragmentReceiver(final PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Only the service's own action is handled; the event name travels in the
        // playservice_event extra.
        if (!intent.getAction().equals("playservice_action")) {
            return;
        }

        String event = intent.getStringExtra("playservice_event");

        if ("event_play_same_song".equals(event)) {
            fragment.loadSongInfo();
        } else if ("event_play_song_change".equals(event)) {
            fragment.loadSongInfo();
        } else if ("event_play_pause".equals(event)) {
            fragment.updatePlayPauseDrawable();
            // Stopping updates on pause keeps the shown time frozen at the paused position instead
            // of polling the service.
            fragment.mPlayHandler.stopUpdates();
        } else if ("event_play_pause_resume".equals(event)) {
            fragment.updatePlayPauseDrawable();
            fragment.mPlayHandler.startUpdates();
        } else if ("event_play_start".equals(event)) {
            // the player is prepared now: its own length replaces the catalogue's
            fragment.loadSongInfo();
            fragment.mPlayHandler.startUpdates();
        } else if ("event_buffering_progress_update".equals(event)) {
            // When the extra is missing, buffering progress defaults to 0, which empties the
            // secondary bar.
            int progress = intent.getIntExtra("playservice_event_extras", 0);
            fragment.mSeekBar.setSecondaryProgress(progress);
        } else if ("event_play_stop".equals(event)) {
            fragment.updatePlayPauseDrawable();
            // On stop the progress is reset as well as the updates stopped, so the bar does not
            // keep the last played position.
            fragment.resetProgress();
            fragment.mPlayHandler.stopUpdates();
        } else if ("event_favorite_changed".equals(event)) {
            fragment.updateLikeButton(PlayServiceController.playService.isFavorite());
        } else if ("event_error".equals(event)) {
            AppException appException = (AppException) intent
                    .getSerializableExtra("playservice_event_extras");
            // Other AppException types are dropped here, as is a missing extra, because null fails
            // both instanceof checks.
            if (appException instanceof NotAllowPlayInMobileException
                    || appException instanceof LoginException) {
                ExceptionDispatcher.dispatch(fragment.getActivity(), appException);
            }
        }
    }
}
