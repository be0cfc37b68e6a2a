/*
 * Loads an album's songs over HTTP through AlbumCore, using the play list id as the album id, and
 * converts them with SongInfoFactory.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.base.AlbumResult;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.AlbumCore;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

public final class AlbumPlayLoader extends BaseSongLoader {

    public AlbumPlayLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        List<SongInfo> songList = null;
        try {
            AlbumCore core = ServiceLocator.getService(AlbumCore.class);
            HttpResponse response = core.getAlbum(playListInfo.getId());
            // Null is returned for a null or unsuccessful response, a null result or album, or an
            // empty song list.
            if (response != null && response.isSuccessful()) {
                AlbumResult result = (AlbumResult) response.result;
                if (result != null) {
                    AlbumVo albumVo = result.getData();
                    if (albumVo != null && !CollectionUtils.isEmpty(albumVo.getSongList())) {
                        songList = SongInfoFactory.toSongInfoList(albumVo.getSongList());
                    }
                }
            }
        } catch(CoreException e) {
            // A CoreException is logged and also ends in null; other runtime exceptions, such as a
            // failed cast of the result, are not caught.
            Logger2.error(this, e);
        }
        return songList;
    }

}
