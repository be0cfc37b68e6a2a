/*
 * Fetches the song list of a chunk through ChunkCore, using the play list id, and converts it with
 * SongInfoFactory.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.base.SongChunkResult;
import com.yy.android.yymusic.api.vo.base.SongChunkVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.ChunkCore;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.List;

/**
 * 按id获取chunk中的歌曲列表
 */
public final class SongChunkLoader extends BaseSongLoader {

    public SongChunkLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        ChunkCore chunkCore = ServiceLocator.getService(ChunkCore.class);
        HttpResponse response = chunkCore.getSongChunk(playListInfo.getId());
        // Null is returned for a null or unsuccessful response, a null result or data, or an empty
        // song list. No exceptions are caught here.
        if (response != null && response.isSuccessful()) {
            SongChunkResult result = (SongChunkResult) response.result;
            if (result != null) {
                SongChunkVo vo = result.getData();
                if (vo != null && !CollectionUtils.isEmpty(vo.getSongList())) {
                    return SongInfoFactory.toSongInfoList(vo.getSongList());
                }
            }
        }
        return null;
    }

}
