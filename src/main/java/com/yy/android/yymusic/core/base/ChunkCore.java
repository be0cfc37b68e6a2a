/*
 * Declares the song-chunk service: one call that fetches the chunk result of a song by its id.
 */
package com.yy.android.yymusic.core.base;

import com.yy.android.yymusic.api.result.base.SongChunkResult;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.http.HttpResponse;

/**
 * 歌曲片段接口
 */
public interface ChunkCore extends CoreService {

    public HttpResponse<SongChunkResult> getSongChunk(String songId);
}
