/*
 * Fetches all songs for the play list's song ids in a single SongCore request and converts them
 * with SongInfoFactory.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.base.SongListResult;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.List;

/**
 * 通过id列表一次性获取全部歌曲
 */
public final class SongIdsLoader extends BaseSongLoader {

    public SongIdsLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {

        List<SongInfo> songInfoList = null;
        // With null or empty ids, no request is made and null is returned.
        if (!CollectionUtils.isEmpty(playListInfo.getSongIds())) {
            String[] songIds = playListInfo.getSongIds();
            SongCore songCore = ServiceLocator.getService(SongCore.class);
            HttpResponse response = songCore.getSongsByIds(songIds);
            if (response != null && response.isSuccessful()) {
                SongListResult songListResult = (SongListResult) response.result;
                if (songListResult != null) {
                    List<SongVo> songList = songListResult.getData();
                    // A failed response, a null result or an empty answer also leaves songInfoList
                    // null.
                    if (!CollectionUtils.isEmpty(songList)) {
                        List<SongInfo> songListBelow = SongInfoFactory.toSongInfoList(songList);
                        songInfoList = songListBelow;
                    }
                }
            }
        }
        return songInfoList;
    }

}
