/*
 * Kinds of mixed discovery items, each tied to a fixed integer code that value() returns.
 */
package com.yy.ent.whistle.mobile.ui.discovery.model;

public enum MixedVoType {

    SINGLE_SONG(100), ALBUM(200), SINGER(300), SONG_BOOK(400), USER_ACCOUNT(500), MV(800);

    private MixedVoType(int code) {
        this.code = code;
    }

    private final int code;

    public final int value() {
        return code;
    }
}
