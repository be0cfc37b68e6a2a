package com.yy.android.yymusic.core.play;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.LyricResult;

/**
 * 播放相关的网络接口
 */
public interface PlayCore extends CoreService {

    /**
     * Fetches the lyric file at lyricUri; on success data holds its bytes.
     */
    public HttpResponse<LyricResult> fetchLyric(String lyricUri);
}
