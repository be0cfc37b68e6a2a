/*
 * Loads a songbook over the network through SongBookApiCore, using the play list id, and converts
 * its songs with SongInfoFactory. loadSongs only delegates to fetchSongbookSongs with the stored
 * play list info, so the call runs on the caller's thread.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

/**
 * 联网从songbook获取歌曲
 */
public final class SongbookLoader extends BaseSongLoader {

    public SongbookLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    /**
     * 同步方法,必须在子线程调用
     */
    private List<SongInfo> fetchSongbookSongs(PlayListInfo listInfo) {
        // 联网获取
        Result2<SongbookResult> songBookResult;
        try {
            songBookResult = ServiceLocator.getService(SongBookApiCore.class).getSongbookResult(listInfo.getId());
        } catch (CoreException e) {
            Logger2.error(this, e);
            // Setting the result to null lets the single check below handle both a thrown
            // CoreException and a failed result.
            songBookResult = null;
        }
        // Only an isOk result is read further. A null value, null data or an empty song list at
        // any level ends in null.
        if (songBookResult != null && songBookResult.isOk()) {
            SongbookResult songbookResult = songBookResult.getValue();
            if (songbookResult != null) {
                SongbookVo songBookVo = songbookResult.getData();
                if (songBookVo != null) {
                    List<SongVo> songList = songBookVo.getSongList();
                    if (!CollectionUtils.isEmpty(songList)) {
                        List<SongInfo> songListBelow = SongInfoFactory.toSongInfoList(songList);
                        return songListBelow;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<SongInfo> loadSongs() {
        return fetchSongbookSongs(playListInfo);
    }

}
