/*
 * Wraps one Android MediaPlayer for the play service and tracks whether it is prepared and whether
 * it was paused. setDataSource resets the player, installs a prepared wrapper and starts
 * asynchronous preparation. It then attaches the completion, error, buffering and info listeners,
 * which share this object's player, prepared flag, bufferProgress and handler. setHandler must be
 * called before a source is set, because those listeners post their events to that handler.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;

import com.yy.android.yymusic.util.log.Logger2;

import java.io.IOException;

public final class MusicPlayer {
    /**
     * Not final: ErrorListener swaps in a new MediaPlayer after the media server dies.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Set true only by PreparedListenerWrapper for the current player, and cleared by
     * setDataSource, stop and ErrorListener.
     */
    boolean prepared = false;
    
    /**
     * True only after pause stopped a player that was playing; play and stop clear it.
     */
    private boolean paused = false;
    
    PlayService service;
    Handler handler;
    /**
     * Last buffering percentage seen by BufferingListener, used to detect a repeated 100.
     */
    int bufferProgress;
    
    public MusicPlayer(PlayService service) {
        this.service = service;
        player.setWakeMode(service, PowerManager.PARTIAL_WAKE_LOCK);
    }
    
    public final long seekTo(long position) {
        // The cast truncates positions beyond int range, and the requested value is returned, not
        // the player's actual position.
        player.seekTo((int)position);
        return position;
    }
    
    public final void setVolume(float vol) {
        player.setVolume(vol, vol);
    }

    /**
     * Sets the handler
     * 
     * @param handler The handler to use
     */
    public final void setHandler(Handler handler) {
        this.handler = handler;
    }
    
    /**
     * Sets the data source of the player
     * 
     * @param path
     *            The path of the file, or the http/rtsp URL of the stream you
     *            want to play
     */
    public final void setDataSource(final String path, MediaPlayer.OnPreparedListener listener) {
        MediaPlayer player = this.player;
        boolean failed = false;
        try {
            Logger2.info(this, "setDataSourceImpl");
            prepared = false;
            // Reset returns the player to idle from any state, which a new data source requires.
            player.reset();
            player.setOnPreparedListener(new PreparedListenerWrapper(this, listener));

            // Content URIs need a Context to resolve, so they use the Uri overload; file paths and
            // http/rtsp URLs use the string one.
            if (path.startsWith("content://")) {
                player.setDataSource(service, Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.prepareAsync();
        } catch (IOException ex) {
            // IO and argument errors are logged and passed to the error listener once the
            // listeners below are attached, and prepared stays false.
            Logger2.error(service, "setDataSourceImpl", ex, new Object[0]);
            failed = true;
        } catch (IllegalArgumentException ex) {
            Logger2.error(service, "setDataSourceImpl", ex, new Object[0]);
            failed = true;
        }

        // Listeners are attached whether or not the source was set, so the synthetic error below
        // travels the same route as a real one.
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        player.setOnBufferingUpdateListener(bufferingListener);
        player.setOnInfoListener(infoListener);
        if (failed) {
            // MEDIA_ERROR_UNKNOWN falls into ErrorListener's default branch, so a bad source
            // becomes message 107 after 1 s.
            errorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
        
        boolean isPre = prepared;
    }
    
    public final boolean isPrepared() {
        return prepared;
    }
    
    private MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);
    private MediaPlayer.OnErrorListener errorListener = new ErrorListener(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);
    private MediaPlayer.OnInfoListener infoListener = new InfoListener(this);
    
    
    public final void play() {
        paused = false;
        if (!player.isPlaying()) {
            player.start();
        }
    }
    
    public final void stop() {
        if (isPlaying()) {
            player.stop();
        }
        // Reset runs even when nothing is playing, so a paused or preparing player also returns to
        // idle and needs a new source before it can play.
        player.reset();
        this.prepared = false;
        this.paused = false;
    }
    
    public final boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }
    
    public final boolean isPaused() {
        return paused;
    }
    
    /**
     * Once released, the player cannot be used again; a new MusicPlayer is needed for further
     * playback.
     */
    public final void release() {
        stop();
        player.release();
    }
    
    public final void pause() {
        if (isPlaying()) {
            // Paused is only set when something was playing, so pausing an idle player leaves
            // isPaused false.
            paused = true;
            player.pause();
        }
    }
    
    public final long getDuration() {
        return player.getDuration();
    }
    
    public final long getCurrentPosition() {
        return player.getCurrentPosition();
    }
}
