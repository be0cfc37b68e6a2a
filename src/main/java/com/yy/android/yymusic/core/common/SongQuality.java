/*
 * Song audio quality levels: common, HQ, and SQ (lossless).
 */
package com.yy.android.yymusic.core.common;

public enum SongQuality {
    //普通音质
    SONG_QUALITY_COMMON,
//    听听音质
    SONG_QUALITY_HQ,
//    无损音质
    SONG_QUALITY_SQ

}
