/*
 * Fetches one song by the play list id through SongCore and returns it in a one-element list, or
 * returns null when any part of the response is missing or unsuccessful.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 按id获取单首歌曲
 */
public final class SingleSongLoader extends BaseSongLoader {

    public SingleSongLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        String songId = playListInfo.getId();
        SongCore core = ServiceLocator.getService(SongCore.class);
        HttpResponse response = core.getSong(songId);
        if (response != null && response.isSuccessful()) {
            SongResult result = (SongResult) response.result;
            if (result != null) {
                SongVo data = result.getData();
                if (data != null && data != null) {
                    SongInfo songInfo = SongInfoFactory.toSongInfo(data);
                    // The list is created with capacity 1, and when it is returned it holds
                    // exactly the one converted song.
                    List<SongInfo> list = new ArrayList<SongInfo>(1);
                    list.add(songInfo);
                    return list;
                }
            }
        }
        return null;
    }

}
