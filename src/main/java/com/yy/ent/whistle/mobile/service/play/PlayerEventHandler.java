/*
 * Handler that reacts to PlayService events by message code. The codes cover end of playback,
 * media server death, audio focus changes, track completion, media errors, network loss and
 * buffering updates. Three pieces of state live across messages: errorCount for media-error
 * retries, volume for the fade ramps, and bufferingCount for offline buffering updates. Codes 104
 * and 105 re-post themselves every 10 ms to fade the volume down or up. The handler posts 108 to
 * itself when buffering keeps arriving offline.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NetworkException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowPlayInMobileException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.PlayException;

final class PlayerEventHandler extends Handler {
    final PlayService service;

    /**
     * Number of media errors handled while the network was available; it is reset to 0 when it
     * reaches 3.
     */
    int errorCount;

    /**
     * Volume last applied to mPlayer. The down ramp stops at 0.2 and the up ramp at 1.0. Regaining
     * focus after a transient pause sets it to 0.
     */
    private float volume = 1.0f;

    /**
     * Number of buffering updates seen while offline; the first update that arrives with the
     * network available resets it to 0.
     */
    private int bufferingCount = 0;

    PlayerEventHandler(PlayService service) {
        this.service = service;
    }

    PlayerEventHandler(PlayService service, byte unused) {
        this(service);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                // 已经播放完毕了
                service.mWakeLock.release();
                break;
            case 102:
                Logger2.info(this, "MEDIA_SERVER_DIED");
                // If the player still reports playing, it moves to the next song; otherwise the
                // current list is fetched and played again asynchronously.
                if (service.isPlaying()) {
                    service.playNext();
                } else {
                    // 重新拉取并播放
                    service.fetchAndPlayAsync();
                }
                break;
            case 103:
                // arg1是音频焦点的变化码
                switch (msg.arg1) {
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // 降低音量
                        service.mMediaplayerHandler.removeMessages(105);
                        service.mMediaplayerHandler.sendEmptyMessage(104);
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        Logger2.debug(this, "AudioFocus: received AUDIOFOCUS_LOSS_TRANSIENT");
                        if (service.isPlaying()) {
                            // The flag is set only if playback was running, so a later gain
                            // resumes only what this loss interrupted.
                            service.mPausedByTransientLossOfFocus = true;
                        }
                        service.pause();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        Logger2.debug(service, "AudioFocus: received AUDIOFOCUS_LOSS");
                        if (service.isPlaying()) {
                            // A permanent loss clears the flag, so a later gain does not restart
                            // playback.
                            service.mPausedByTransientLossOfFocus = false;
                        }
                        service.pause();
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        Logger2.debug(this, "AudioFocus: received AUDIOFOCUS_GAIN");
                        // Playback resumes only when it is stopped and the flag is set, and the
                        // volume is set to 0 just before startInternal. Any other gain cancels a
                        // pending fade-down and fades up from the current volume.
                        if (!service.isPlaying() && service.mPausedByTransientLossOfFocus) {
                            service.mPausedByTransientLossOfFocus = false;
                            volume = 0.0f;
                            service.mPlayer.setVolume(volume);
                            service.startInternal();
                        } else {
                            service.mMediaplayerHandler.removeMessages(104);
                            service.mMediaplayerHandler.sendEmptyMessage(105);
                        }
                        break;
                    default:
                        Logger2.debug(service, "Unknown audio focus change code");
                }
                break;
            case 104:
                // Example starting at 1.0: the volume goes 0.95, 0.90 and so on, one step every 10
                // ms. Once it is no longer above 0.2 it is clamped to 0.2, which takes about 16
                // steps or 160 ms.
                volume -= .05f;
                if (volume > .2f) {
                    sendEmptyMessageDelayed(104, 10);
                } else {
                    volume = .2f;
                }
                service.mPlayer.setVolume(volume);
                break;
            case 105:
                // Steps of 0.01 every 10 ms; starting at 0.2, it takes about 80 steps, close to
                // 0.8 s, to reach 1.0, where the volume is clamped.
                volume += .01f;
                if (volume < 1.0f) {
                    sendEmptyMessageDelayed(105, 10);
                } else {
                    volume = 1.0f;
                }
                service.mPlayer.setVolume(volume);
                break;
            case 106:
                Logger2.debug(service, "TRACK_WENT_TO_NEXT");
                if (service.mRepeatMode == 0) {
                    //单曲播放完之后重头开始播放
                    service.start();
                } else {
                    //播放下一首
                    service.playNext();
                }
                break;
            case 107:
                // Playback is paused before any error is reported, retried or skipped.
                service.pause();
                Logger2.info(service, "MEDIA_ERROR");
                if (NetworkUtils.isNetworkAvailable(service)) {
                    String errorTxt = String.format("MediaPlayerError: what:%s, extra:%s", msg.arg1,
                            msg.arg2);
                    PlayException exception = new PlayException(errorTxt);
                    // 歌曲播放异常就直接通知错误
                    service.sendErrorBroadcast(exception);

                    // Example with the network up: the 1st and 2nd errors retry the current song.
                    // The 3rd resets the count to 0 and skips, passing false to
                    // playNextAfterError. Errors that arrive offline leave the count unchanged.
                    errorCount++;
                    if (errorCount >= 3) {
                        errorCount = 0;
                        // 出现连续的播放多次错误,切换到下一首
                        service.playNextAfterError(false);
                    } else {
                        // 自动重试播放
                        service.play(service.getCurPlaySong());
                    }

                } else {
                    // Without network, the error is reported as a network problem and nothing is
                    // retried or skipped.
                    service.sendErrorBroadcast(new NetworkException("MEDIA_ERROR"));
                }
                break;
            case 108:
                service.pause();
                service.sendErrorBroadcast(new NetworkException("No network"));
                break;
            case 110:
                // This check runs before the count is updated. Offline updates 1 and 2 only count;
                // from the 3rd on, each one posts 108, which pauses and broadcasts an error.
                if (bufferingCount > 1 && !NetworkUtils.isNetworkAvailable(service)) {
                    sendEmptyMessage(108);
                }

                Logger2.debug(service, "BUFFERING_PROGRESS_UPDATE");
                if (!NetworkUtils.isNetworkAvailable(service)) {
                    bufferingCount++;
                    return;
                }
                // Any buffering update that arrives with the network available ends an offline
                // run.
                bufferingCount = 0;
                // 流量设置
                if (!SettingsConfig.isAllowPlayInXg(service)) {
                    // 用户设置了不在移动网络播放
                    service.stop();
                    // Playback is stopped, not paused, whenever isAllowPlayInXg returns false, and
                    // this check repeats on every online buffering update.
                    service.sendErrorBroadcast(new NotAllowPlayInMobileException(
                            "EVENT_NETWORK_SETTING_FORBIDDEN"));

                }
                break;
            case 111:
                // Unlike 110, this code only broadcasts and leaves playback as it is.
                service.sendErrorBroadcast(new NotAllowPlayInMobileException(
                        "EVENT_NETWORK_SETTING_FORBIDDEN"));
                break;
        }
    }
}
