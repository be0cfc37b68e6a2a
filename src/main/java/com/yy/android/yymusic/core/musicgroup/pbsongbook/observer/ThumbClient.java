/*
 * Callback for thumb state changes, with the kind of item and whether the thumb is now up.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 点赞状态改变
 */
public interface ThumbClient extends CoreClient {

    void onThumbChanged(ThumbType type, boolean isUp);

    enum ThumbType {
        // 推荐语
        RECOMMEND
    }
}
