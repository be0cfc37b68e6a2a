/*
 * Orders LyricLine entries by ascending start time for the sort in Lyric.init; the Lyric it holds
 * is not used by compare.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import java.util.Comparator;

/**
 * 按开始时间比较歌词行
 */
final class SentenceTimeComparator implements Comparator {
    final Lyric lyric;

    SentenceTimeComparator(Lyric lyric) {
        this.lyric = lyric;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        LyricLine s1 = (LyricLine) o1;
        LyricLine s2 = (LyricLine) o2;
        // Negative when o1 starts earlier, zero for equal start times.
        return (int) (s1.getStartTime() - s2.getStartTime());
    }
}
