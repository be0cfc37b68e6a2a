/*
 * Callback receiving a remote URI string; GET_REMOTE_URI holds the callback's method name for
 * dispatch by string.
 */
package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 上传图片client
 * 
 */
public interface UploadImageClient extends CoreClient {
    /**
     * 调用成功方法
     */
    final static String GET_REMOTE_URI = "getRemoteUri";

    void getRemoteUri(String remoteUri);
}
