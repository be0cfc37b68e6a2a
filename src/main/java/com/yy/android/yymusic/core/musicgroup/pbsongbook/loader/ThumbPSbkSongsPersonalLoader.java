/*
 * Queries the like state of several songs in one song book by turning each song id into a
 * reference built from the book and song ids, then handing the array to ThumbPersonalLoader.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;
import android.text.TextUtils;

/**
 * 点赞is_up查询
 * 
 */
public class ThumbPSbkSongsPersonalLoader extends ThumbPersonalLoader {
    public ThumbPSbkSongsPersonalLoader(Context context, String refId, String userId,
            String sbkId, String[] songIds) {
        super(context, refId, userId);

        // 按"歌单id_歌曲id"标识一首歌
        String[] thumbRefs;
        // 检查
        if (TextUtils.isEmpty(sbkId) || songIds == null) {
            thumbRefs = null;
        } else {
            thumbRefs = new String[songIds.length];
            for (int i = 0, n = thumbRefs.length; i < n; i++) {
                // A null song id leaves a null slot at the same index, so positions still match
                // songIds; for example, sbkId "7" and {"a", null} give {"7_a", null}.
                if (songIds[i] != null) {
                    thumbRefs[i] = sbkId + '_' + songIds[i];
                }
            }
        }

        setSongIds(thumbRefs);
    }
}
