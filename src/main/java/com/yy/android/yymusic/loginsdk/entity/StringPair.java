/*
 * Holds two strings that are set once in the constructor, have no setters, and are read back
 * through the two getters.
 */
package com.yy.android.yymusic.loginsdk.entity;

public final class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
