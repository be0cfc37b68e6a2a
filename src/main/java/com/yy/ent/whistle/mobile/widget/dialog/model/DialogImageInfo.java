package com.yy.ent.whistle.mobile.widget.dialog.model;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/**
 * A row of the song book chooser: a local icon and a title (the "create" entry), or a song book
 * with its cover, its name and its song count.
 */
public class DialogImageInfo {

    private final int iconResId;
    private final String iconUri;
    private final String title;
    private final String subTitle;

    public DialogImageInfo(int iconResId, String title) {
        this.iconResId = iconResId;
        this.iconUri = null;
        this.title = title;
        this.subTitle = null;
    }

    public DialogImageInfo(SongBookInfo songBook) {
        this.iconResId = 0;
        this.iconUri = songBook.getCover();
        this.title = songBook.getSongBookName();
        this.subTitle = String.format("%d首", songBook.getSongsCount());
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUri() {
        return iconUri;
    }
}
