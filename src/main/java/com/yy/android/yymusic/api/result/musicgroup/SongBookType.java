package com.yy.android.yymusic.api.result.musicgroup;

/**
 * A songbook of a user's list: type 910 (public, key of psbooks) or 400 (private, key of sbooks).
 */
public class SongBookType {
    private int type;
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
