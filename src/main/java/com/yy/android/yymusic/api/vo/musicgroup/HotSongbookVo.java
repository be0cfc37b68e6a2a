/*
 * Describes one hot songbook by type, id, name and cover, as plain fields with getters and
 * setters.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

/**
 * 热门歌单: type 910 is a public songbook, 400 a private one.
 */
public class HotSongbookVo {
    /**
     * An Integer rather than an int, so it stays null when no type was given; unboxing it into an
     * int then throws NullPointerException.
     */
    private Integer type;
    private String id;
    private String name;
    private String cover;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
