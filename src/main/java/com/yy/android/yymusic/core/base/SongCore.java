/*
 * Declares the song service: several songs by id, one song as an HTTP response or as a plain
 * result, and an asynchronous play-URL lookup whose answer reaches SongGetClient listeners.
 */
package com.yy.android.yymusic.core.base;

import com.yy.android.yymusic.api.result.base.SongListResult;
import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.http.HttpResponse;

/**
 * 歌曲接口：单曲、多曲与异步获取播放地址
 */
public interface SongCore extends CoreService {

    public HttpResponse<SongListResult> getSongsByIds(String[] songIds);

    /**
     * Asynchronous; returns the request id that SongGetClient.onGetSong later carries.
     */
    public String getSongUrl(String songId);

    public HttpResponse<SongResult> getSong(String songId);

    /**
     * Unlike getSong, this returns the result itself and reports failure by throwing
     * CoreException.
     */
    public SongResult getSongSync(String songId) throws CoreException;

    /**
     * The listener for getSongUrl: onGetSong gets the request id that call returned, with the
     * result and an error.
     */
    public interface SongGetClient extends CoreClient {
        public void onGetSong(String requestId, SongResult result, CoreError error);
    }
}
