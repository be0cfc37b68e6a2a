/*
 * Stand-in for libVLC's org.videolan.libvlc.Media: one item to play, by its location (URI).
 * Its length and video size are read from the item's metadata when it is opened; nothing is
 * decoded.
 */
package org.videolan.libvlc;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class Media {

    private final String location;

    /**
     * Length in ms, 0 while unknown.
     */
    long length;

    int videoWidth;

    int videoHeight;

    /**
     * Video tracks found when parsed, -1 before.
     */
    int videoTracks = -1;

    /**
     * libVLC is the player the media is made for; the stand-in needs nothing from it.
     */
    public Media(LibVLC libVLC, String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Reads length, video size and whether there is a video track from the metadata. Blocks on
     * network locations, so the player calls it off the main thread. Values it cannot read stay
     * unknown (0).
     */
    void parse() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (location.startsWith("file://")) {
                retriever.setDataSource(location.substring("file://".length()));
            } else if (location.contains("://")) {
                retriever.setDataSource(location, new HashMap<String, String>());
            } else {
                retriever.setDataSource(location);
            }
            length = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            videoTracks = ("yes".equals(hasVideo) || videoWidth * videoHeight > 0) ? 1 : 0;
        } catch (RuntimeException | LinkageError e) {
            // Unreadable or unreachable: length and size stay unknown.
            videoTracks = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception | LinkageError ignored) {
            }
        }
    }

    private static long parseLong(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
