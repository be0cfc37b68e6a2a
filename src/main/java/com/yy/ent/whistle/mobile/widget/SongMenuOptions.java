package com.yy.ent.whistle.mobile.widget;

/**
 * Which actions the song menu offers. Every song may be added to a song book, favored,
 * downloaded and shared; only the owner of the list the song is in may delete it.
 */
public class SongMenuOptions {

    public boolean showAddToSongBook = true;
    public boolean showFavor = true;
    public boolean showDownload = true;
    public boolean showShare = true;
    public boolean showDelete;

    public SongMenuOptions() {
        this(false);
    }

    public SongMenuOptions(boolean isOwner) {
        this.showDelete = isOwner;
    }
}
