/*
 * An immutable value: the constructor fixes all three fields, and the getters only read them back.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

/**
 * 对推荐语点赞/取消的结果：是否成功、当前赞数、推荐语id
 */
public class CacheEntry {

    private final boolean ok;

    private final long up;

    private final String id;

    public CacheEntry(boolean ok, long up, String id) {
        this.ok = ok;
        this.up = up;
        this.id = id;
    }

    public boolean isOk() {
        return ok;
    }

    public long getUp() {
        return up;
    }

    public String getId() {
        return id;
    }
}
