package com.yy.ent.whistle.mobile.ui.albums.item;

import com.yy.ent.whistle.mobile.ui.song.MusicTypeVo;

/**
 * One music type (tag) offered for picking, with whether it heads its group and whether it is
 * picked.
 */
public class SongTypeItem {

    private final MusicTypeVo musicType;

    private final boolean header;

    public boolean selected;

    public SongTypeItem(MusicTypeVo musicType, boolean header, boolean selected) {
        this.musicType = musicType;
        this.header = header;
        this.selected = selected;
    }

    public MusicTypeVo getMusicType() {
        return musicType;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
