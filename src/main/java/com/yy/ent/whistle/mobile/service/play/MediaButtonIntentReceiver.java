/*
 * Turns system media broadcasts into commands for PlayService by starting it with action
 * "playservice_action" and a "playservice_event" string extra. The audio-becoming-noisy broadcast
 * and the MV play broadcast both send a pause. Media button key events are mapped by key code and
 * forwarded only on the first key-down, so key-up events and auto-repeats send nothing more.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.yy.android.yymusic.util.log.Logger2;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        Logger2.debug(this, "onReceive action: %s", intentAction);

        // Both of these broadcasts send the same pause event with no key data and no "event_notif"
        // extra.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)
                || "com.yy.ent.whistle.mobile.broadcast.action.MV_PLAY_ACTION".equals(intentAction)) {
            Intent i = new Intent(context, PlayService.class);
            i.setAction("playservice_action");
            i.putExtra("playservice_event", "event_play_pause");
            context.startService(i);
        } else if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event != null) {
                int keyCode = event.getKeyCode();
                int action = event.getAction();
                // Passed through to the service unchanged; -1 when the sender set no such extra.
                int eventNotif = intent.getIntExtra("event_notif", -1);
                Logger2.debug(this, "onReceive event:%s", event.toString());
                String command = null;
                // The service's like key code is checked before the standard media keys. A key in
                // neither set leaves command null, and that null is still forwarded.
                if (keyCode == PlayService.KEYCODE_LIKE) {
                    command = "event_like_click";
                }
                else {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            command = "event_play_stop";
                            break;
                        // Headset hook and play/pause both toggle, while the dedicated play key
                        // maps to the resume event.
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            command = "event_play_togglepause";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            command = "event_play_pause";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            command = "event_play_pause_resume";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            command = "event_play_next";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            command = "event_play_prev";
                            break;
                    }
                }
                // Only the first down press fires: one tap gives ACTION_DOWN with repeat count 0
                // and then ACTION_UP, so exactly one command goes out, and a held key's repeats
                // (count 1, 2, ...) are dropped.
                if (action == KeyEvent.ACTION_DOWN) {
                    if (event.getRepeatCount() == 0) {
                        Intent i = new Intent(context, PlayService.class);
                        i.setAction("playservice_action");
                        i.putExtra("playservice_event", command);
                        i.putExtra("event_notif", eventNotif);
                        context.startService(i);
                    }
                }
            }
        }
    }
}
