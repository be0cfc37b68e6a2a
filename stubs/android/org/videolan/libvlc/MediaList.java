/*
 * Stand-in for libVLC's org.videolan.libvlc.MediaList: the player's play list.
 */
package org.videolan.libvlc;

import java.util.ArrayList;
import java.util.List;

public class MediaList {

    private final List<Media> items = new ArrayList<Media>();

    MediaList() {
    }

    /**
     * Appends the media. noVideo is kept by the real library to play audio only; this stand-in
     * decodes nothing, so it does not change anything.
     */
    public synchronized void add(Media media, boolean noVideo) {
        items.add(media);
    }

    public synchronized int size() {
        return items.size();
    }

    synchronized Media getMedia(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Empties the list; the media being played stays loaded in the player.
     */
    public synchronized void clear() {
        items.clear();
    }
}
