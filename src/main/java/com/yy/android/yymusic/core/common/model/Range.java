/*
 * Plain mutable record of a start and end span with an integer kind and a label.
 */
package com.yy.android.yymusic.core.common.model;

public final class Range {
    public long start;
    public long end;
    public int kind;
    public String label;
}
