/*
 * Loads a songbook over the network through PbSongBookDao, using the play list id, and converts
 * its songs with SongInfoFactory. loadSongs only delegates to fetchSongs with the stored play list
 * info, so the network call runs on the caller's thread.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

/**
 * 获取音乐团歌单
 */
public final class PSongBookLoader extends BaseSongLoader {

    public PSongBookLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    /**
     * 同步方法,必须在子线程调用
     */
    private List<SongInfo> fetchSongs(PlayListInfo listInfo) {
        // 联网获取
        try {
            // The DAO is obtained from CoreManager on every call rather than kept in a field.
            PbSongBookDao dao = CoreManager.createService(PbSongBookDao.class);
            PSongBookResult result = dao.getSongBook(listInfo.getId());
            // Null is returned for a null or failed result, null songbook data, or an empty song
            // list.
            if (result != null && result.isSuccess()) {
                PSBookVo songBookVo = result.getData();
                if (songBookVo != null) {
                    List<SongVo> songList = songBookVo.getSongs();
                    if (!CollectionUtils.isEmpty(songList)) {
                        List<SongInfo> songListBelow = SongInfoFactory.toSongInfoList(songList);
                        return songListBelow;
                    }
                }
            }
        } catch (CoreException e) {
            // A CoreException is logged and also ends in null.
            Logger2.error(this, e);
        }
        return null;
    }

    @Override
    public List<SongInfo> loadSongs() {
        return fetchSongs(playListInfo);
    }

}
