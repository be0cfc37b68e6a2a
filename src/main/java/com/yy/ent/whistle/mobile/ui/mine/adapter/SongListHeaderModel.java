package com.yy.ent.whistle.mobile.ui.mine.adapter;

/**
 * One "my music" row of MyMusicItem: icon, title and the song count shown as text.
 */
public class SongListHeaderModel {

    private int iconResId;

    private String title;

    private String count;

    private int playIconResId;

    public SongListHeaderModel(int iconResId, String title, String count) {
        this.iconResId = iconResId;
        this.title = title;
        this.count = count;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    /**
     * No play icon is set by the constructor, so this is 0 (no image).
     */
    public int getPlayIconResId() {
        return playIconResId;
    }
}
