/*
 * Holds one lyric line's text with its start and end time, which LyricController uses to decide
 * whether the play position still falls on the cached line.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

public final class LyricLine {
    /** 一行歌词 */
    private String name;
    private long startTime;
    private long endTime;

    public LyricLine(String name, long st) {
        // End time stays 0 until setEndTime is called, and until then isInRange is false for any
        // positive time.
        this(name, st, 0);
    }

    public LyricLine(String name, long st, long et) {
        this.name = name;
        this.startTime = st;
        this.endTime = et;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isInRange(long playingTime) {
        // Both ends are inclusive: a line from 1000 to 3000 matches 1000 and 3000 but not 3001.
        return playingTime >= startTime && playingTime <= endTime;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LyricLine))
            return false;
        final LyricLine another = (LyricLine) o;
        if (!this.name.equals(another.name) || this.startTime != another.startTime
                || this.endTime != another.endTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null name gives hash 0; otherwise start and end are folded in with the factor 31 and
        // the long is truncated to int.
        long hash = 0;
        if (name != null) {
            hash = name.hashCode();
            hash = 31 * hash + startTime;
            hash = 31 * hash + endTime;
        }
        return (int) hash;
    }

    @Override
    public String toString() {
        return "{" + startTime + "(" + name + ")" + endTime + "}";
    }
}
