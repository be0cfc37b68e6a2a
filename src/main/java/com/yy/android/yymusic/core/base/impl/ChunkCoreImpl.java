/*
 * Fetches the chunk data for one song by id from the chunk endpoint, sending device info from the
 * base class context and parsing the reply as a SongChunkResult.
 */
package com.yy.android.yymusic.core.base.impl;

import com.yy.android.yymusic.api.result.base.SongChunkResult;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.base.ChunkCore;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;

public class ChunkCoreImpl extends CoreBase implements ChunkCore {

    @Override
    public final HttpResponse<SongChunkResult> getSongChunk(String songId) {
        String url = ApiUrls.chunkSongGetUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", songId);
        // The HTTP response is returned unchecked, so callers must inspect it for failure
        // themselves.
        return HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                params, SongChunkResult.class);
    }
}
