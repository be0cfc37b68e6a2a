/*
 * Loads an artist's songs through ArtistRequester, using the play list id as the artist id, and
 * returns only the songs in the default section.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.api.result.artist.ArtistSongResult;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistSongSegmentVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.singer.ArtistRequester;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.List;

public final class ArtistSongLoader extends BaseSongLoader {

    public ArtistSongLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        String artistId = playListInfo.getId();
        ArtistRequester requester = ServiceLocator.getService(ArtistRequester.class);
        HttpResponse response = requester.fetchArtistSongs(artistId);
        // Null is returned if any step is missing: no response, a failure, or no result, data,
        // default section or songs. No exceptions are caught in this method.
        if (response != null && response.isSuccessful()) {
            ArtistSongResult result = (ArtistSongResult) response.result;
            if (result != null) {
                ArtistSongSegmentVo vo = result.getData();
                if (vo != null && vo.getDefSec() != null && !CollectionUtils.isEmpty(vo.getDefSec().getSongList())) {
                    return SongInfoFactory.toSongInfoList(vo.getDefSec().getSongList());
                }
            }
        }
        return null;
    }

}
