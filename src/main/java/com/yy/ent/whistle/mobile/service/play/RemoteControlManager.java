/*
 * Connects playback to the system's lock-screen and media-button controls. The constructor
 * registers MediaButtonIntentReceiver for media buttons and a RemoteControlClientCompat whose
 * pending intent targets that receiver; release undoes both. updateMetadata pushes play state,
 * title, artists and duration, and fetches the album cover asynchronously while playing.
 * setPlaybackStopped and applyPlaybackState adjust the state between updates.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.image.ImageOptions;
import com.yy.android.yymusic.image.ImageRequest;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;

public final class RemoteControlManager {
    private Context context;
    private RemoteControlClientCompat remoteControlClient;
    private AudioManager audioManager;
    private ComponentName componentName;

    public RemoteControlManager(Context context, AudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.componentName = new ComponentName(this.context, MediaButtonIntentReceiver.class);
        MediaButtonHelper.registerMediaButtonEventReceiver(this.audioManager, this.componentName);
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setComponent(this.componentName);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one matching pending intent, updating its
        // extras rather than creating another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, mediaButtonIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        this.remoteControlClient = new RemoteControlClientCompat(pendingIntent);
        RemoteControlHelper.registerClient(this.audioManager, this.remoteControlClient);
    }

    /**
     * The client is nulled afterwards, so only setPlaybackStopped, which checks for null, stays
     * callable; updateMetadata and applyPlaybackState need a live client.
     */
    public final void release() {
        RemoteControlHelper.unregisterClient(audioManager, remoteControlClient);
        MediaButtonHelper.unregisterMediaButtonEventReceiver(audioManager, this.componentName);
        remoteControlClient = null;
        componentName = null;
    }

    /**
     * A null song changes nothing. Artist names go under the album key. While playing with a cover
     * URI, the editor and URI are handed to MetadataUpdateCallback, and this method does not apply
     * the editor. Paused songs and songs without a cover apply it immediately.
     */
    public final void updateMetadata(SongInfo currentSong, boolean playing) {
        if (currentSong != null) {
            Logger2.debug(this, "updateRemoteControlMetadata");

        } else {
            return;
        }

        try {
            remoteControlClient.setPlaybackState(playing ? RemoteControlClient.PLAYSTATE_PLAYING : RemoteControlClient.PLAYSTATE_PAUSED);
            MetadataEditorCompat editor = remoteControlClient.editMetadata();
            editor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, currentSong != null ? currentSong.getName() : "");
            editor.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM,
                    currentSong != null ? ArtistUtils.formatArtistNames(currentSong.getArtists()) : "");
            editor.putLong(currentSong.getDuration());

            if (playing
                    && currentSong != null
                    && !CollectionUtils.isEmpty(currentSong.getAlbumCover())) {
                Context context = this.context;
                String uri = currentSong.getAlbumCover();
                ImageRequest request = ImageManager.getInstance().loadImage(uri, ImageOptions.defaultOptions(), context, false, new MetadataUpdateCallback(this, uri, editor), new ImageErrorCallback(this));
                ImageManager.getInstance().getRequestQueue().add(request);
            }
            else {
                editor.apply();
            }
        }
        catch (Exception e) {
            // Any failure while building metadata is dispatched as an AppException carrying the
            // caught exception's cause, not the exception itself.
            ExceptionDispatcher.dispatch(context, new AppException(e.getCause()));
        }
    }

    public final void setPlaybackStopped() {
        if (remoteControlClient != null) {
            remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
        }
    }

    public final void applyPlaybackState() {
        remoteControlClient.applyPlaybackState();
    }
}
