package com.yy.android.yymusic.util;

/**
 * Told of each file a walk visits, with that file's share of the whole walk (the shares add up
 * to 100).
 */
public interface FileProgressListener {

    void onProgress(String path, float progress);
}
