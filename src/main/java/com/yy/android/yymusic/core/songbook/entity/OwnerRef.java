/*
 * Keeps a final, package-visible back-reference to the Holder passed in at construction.
 */
package com.yy.android.yymusic.core.songbook.entity;

public final class OwnerRef {
    final Holder parent;

    public OwnerRef(Holder holder) {
        parent = holder;
    }
}
