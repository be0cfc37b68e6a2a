/*
 * Creating a Holder also creates an OwnerRef that points back to it, so the two objects reference
 * each other.
 */
package com.yy.android.yymusic.core.songbook.entity;

public final class Holder {
    private OwnerRef child;
    private boolean ready;

    public Holder() {
        ready = true;
        child = new OwnerRef(this);
    }
}
