/*
 * Callback for any recommendation change, keyed by song book, song and remark id.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 推荐语（评论）被发布、修改或删除
 */
public interface RecommendClient extends CoreClient {

    void onDataChanged(String songBookId, String songId, String remarkId);
}
