/*
 * Holds the discussion host and the two bullet endpoints built from it; every getter returns null
 * until init runs.
 */
package com.yy.android.yymusic.danmakusdk.core;

public enum DanmakuUriProvider {
    INSTANCE;

    private static final String PROTOCOL_HEADER = "http://";
    private String bulletAdd;
    private String bulletList;
    private String discussHost;

    public final String getBulletAdd() {
        return bulletAdd;
    }

    public final String getBulletList() {
        return bulletList;
    }

    public final String getDiscussHost() {
        return discussHost;
    }

    public final void init(String host) {
        discussHost = PROTOCOL_HEADER + host;
        bulletList = discussHost + "/bullet/list";
        bulletAdd = discussHost + "/bullet/add";
    }
}
