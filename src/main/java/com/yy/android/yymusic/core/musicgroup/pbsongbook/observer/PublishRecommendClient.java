/*
 * Callback raised after a recommendation is published, keyed by book, song and remark.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 推荐语发布成功
 */
public interface PublishRecommendClient extends CoreClient {

    void onPublish(String songBookId, String songId, String remarkId);
}
