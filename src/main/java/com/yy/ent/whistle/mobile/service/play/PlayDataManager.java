/*
 * Supplies PlayService with data. It resolves a queue entry into a playable SongInfo, fetches and
 * caches lyrics, and builds the song list for a PlayListInfo through a loader picked by its type.
 * It also persists the last queue, the last list info and recently played songs through two
 * database accessors obtained at construction. The constructor's Context is used for network and
 * settings checks, and clearContext drops it, so resolvePlayableSong should not run afterwards.
 * The static praise methods use no instance state.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.Context;
import android.os.Bundle;

import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.play.LastPlaySong;
import com.yy.android.yymusic.core.play.PlayCore;
import com.yy.android.yymusic.core.play.PlayDbManager;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseDispatcher;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.LyricResult;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NetworkException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowPlayInMobileException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.PlayException;
import com.yy.ent.whistle.mobile.service.play.loader.AlbumPlayLoader;
import com.yy.ent.whistle.mobile.service.play.loader.ArtistSongLoader;
import com.yy.ent.whistle.mobile.service.play.loader.MineSongAllLoader;
import com.yy.ent.whistle.mobile.service.play.loader.MineSongHistoryLoader;
import com.yy.ent.whistle.mobile.service.play.loader.MineSongLoader;
import com.yy.ent.whistle.mobile.service.play.loader.PSongBookLoader;
import com.yy.ent.whistle.mobile.service.play.loader.SingleSongLoader;
import com.yy.ent.whistle.mobile.service.play.loader.SongChunkLoader;
import com.yy.ent.whistle.mobile.service.play.loader.SongIdsLoader;
import com.yy.ent.whistle.mobile.service.play.loader.SongSource;
import com.yy.ent.whistle.mobile.service.play.loader.SongbookDbLoader;
import com.yy.ent.whistle.mobile.service.play.loader.SongbookLoader;

import java.util.ArrayList;
import java.util.List;

public final class PlayDataManager {
    private Context context;
    /**
     * Lyrics for the most recently fetched song only; each fetch for a different song clears it or
     * replaces it.
     */
    private LyricData lyricCache;
    private PlayDbManager playListDb;
    private SongManager recentSongDb;

    public PlayDataManager(Context context) {
        this.context = context;
        this.playListDb = DbManager.getAccessor(PlayDbManager.class);
        recentSongDb = DbManager.getAccessor(SongManager.class);
    }

    /**
     * A null song or null play id returns false without any request. praised true sends a request
     * with like false (method 2), and praised false sends like true (method 1); the result is
     * whether the dispatcher reported success.
     */
    public static boolean setSongPraised(SongInfo song, boolean praised) throws LoginException {
        if (praised) {
            if (song == null || song.getPlaySongId() == null) {
                return false;
            }
            return praiseSong(song, false);
        } else {
            if (song == null || song.getPlaySongId() == null) {
                return false;
            }
            return praiseSong(song, true);
        }
    }

    /**
     * Builds a type 100 praise request for the song's play id, with method 1 when like is true and
     * 2 otherwise. It waits for PraiseDispatcher's result and treats a null result as failure; a
     * LoginException propagates to the caller.
     */
    private static boolean praiseSong(SongInfo song, boolean like) throws LoginException {
        PraiseArguments args = new PraiseArguments();
        args.setVo(song);
        args.setId(song.getPlaySongId());
        args.setType(100);
        args.setMethod(like ? 1 : 2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_ARGUMENTS", args);
        PraiseResult praise = PraiseDispatcher.perform(args);
        return praise != null && praise.isSuccess();
    }

    /**
     * Returns null for a null, empty or out-of-range list, and returns a null entry as it is.
     * Third-party songs must exist as a local file, otherwise FileNotExistToPlayException is
     * thrown. Offline, a song with a local file is returned unchanged, and one without a file
     * throws NetworkException. Online, every non-third-party song is re-fetched from the server by
     * play id, even if a local file exists.
     */
    public final SongInfo resolvePlayableSong(int index, List<SongInfo> songList) {
        if (songList == null || songList.size() == 0 || index < 0 || index >= songList.size()) {
            return null;
        }

        SongInfo song = songList.get(index);
        if (song != null) {
            if (song.isThirdParty()) {
                if (!song.existsFile()) {
                    throw new FileNotExistToPlayException(song);
                }
            }
            else if (!NetworkUtils.isNetworkAvailable(this.context)) {
                if (!song.existsFile()) {
                    throw new NetworkException();
                }
            }
            else {
                String songId = song.getPlaySongId();
                if (!NetworkUtils.isNetworkAvailable(this.context)) {
                    throw new NetworkException();
                }

                // Online playback is refused with NotAllowPlayInMobileException when
                // SettingsConfig.isAllowPlayInXg is false.
                if (!SettingsConfig.isAllowPlayInXg(context)) {
                    throw new NotAllowPlayInMobileException();
                }

                // An empty play id yields null, and a successful response with a null result also
                // yields null. A failed or missing response throws PlayException. On success the
                // returned SongInfo is a new object built from the server data, not the list
                // entry.
                if (!CollectionUtils.isEmpty(songId)) {
                    SongCore api = ServiceLocator.getService(SongCore.class);
                    HttpResponse httpResponse = api.getSong(songId);

                    if (httpResponse != null && httpResponse.isSuccessful()) {
                        SongResult result = (SongResult) httpResponse.result;
                        if (result != null) {
                            song = SongInfoFactory.toSongInfo(result.getData());
                        }
                        else {
                            song = null;
                        }
                    }
                    else {
                        throw new PlayException("Server Error");
                    }
                }
                else {
                    song = null;
                }
            }
        }

        return song;
    }

    public final LyricData loadLyric(SongInfo song) {
        // Songs without a lyric URI get null and leave the cache untouched.
        if (song == null || CollectionUtils.isEmpty(song.getLyricUri())) {
            return null;
        }
        else {
            // A cache hit is decided by play id alone, so a second call for the same song returns
            // the stored bytes without a request.
            if (song != null && lyricCache != null
                    && song.getPlaySongId().equals(lyricCache.getSong().getPlaySongId())) {
                return lyricCache;
            }
            else {
                // The cache is cleared before fetching, so a failed or empty response leaves it
                // null and the method returns null. On success the new LyricData becomes the cache
                // and is returned.
                this.lyricCache = null;
                PlayCore playCore = ServiceLocator.getService(PlayCore.class);
                HttpResponse res = playCore.fetchLyric(song.getLyricUri());
                if (res != null && res.isSuccessful()) {
                    if (res.result != null) {
                        this.lyricCache = new LyricData(((LyricResult) res.result).bytes, song);
                    }
                }
            }
        }
        return this.lyricCache;
    }

    /**
     * The token falls back to an empty string when the user is not logged in, because the
     * LoginException is only logged. Types 0 to 4 and 6 to 11 each pick one loader. Any other
     * type, such as 5, picks none, and the method returns null. The loader's loadSongs result is
     * returned as it is.
     */
    public final List<SongInfo> loadSongList(PlayListInfo playListInfo) {
        String token = "";
        try {
            token = UserManager.getInstance().getToken();
        } catch (LoginException e) {
            Logger2.error(this, e);
        }
        SongSource song = null;
        switch (playListInfo.getType()) {
            case 0:
                song = new AlbumPlayLoader(playListInfo, token);
                break;
            case 1:
                song = new SongbookLoader(playListInfo, token);
                break;
            case 11:
                song = new PSongBookLoader(playListInfo, token);
                break;
            case 3:
                song = new MineSongAllLoader(playListInfo, token);
                break;
            case 8:
                song = new MineSongLoader(playListInfo, token);
                break;
            case 2:
                song = new MineSongHistoryLoader(playListInfo, token);
                break;
            case 6:
                song = new SingleSongLoader(playListInfo, token);
                break;
            case 4:
                song = new SongChunkLoader(playListInfo, token);
                break;
            case 7:
                song = new ArtistSongLoader(playListInfo, token);
                break;
            case 9:
                song = new SongIdsLoader(playListInfo, token);
                break;
            case 10:
                song = new SongbookDbLoader(playListInfo, token);
                break;
        }

        List<SongInfo> songList = null;
        if (song != null) {
            songList = song.loadSongs();
        }
        return songList;
    }

    public final void clearContext() {
        context = null;
    }

    /**
     * Converts every SongInfo to a LastPlaySong and inserts them in one call. A null list writes
     * nothing, and an empty list inserts an empty list.
     */
    public final void saveLastPlaySongList(List<SongInfo> songList) {
        if (songList != null) {
            Logger2.debug(this, "saveLastPlaySongList");

            List<LastPlaySong> lastPlaySongs = new ArrayList<LastPlaySong>();
            for (SongInfo songInfo : songList) {
                lastPlaySongs.add(new LastPlaySong(songInfo));
            }

            playListDb.insertLastPlaySongs(lastPlaySongs);
        }
    }

    /**
     * Returns null when the database call fails, returns no result or carries no data.
     */
    public final PlayListInfo loadLastPlayListInfo() {
        DbResult result = playListDb.getPlayListInfo();
        if (result != null && result.isSuccessful() && result.data != null) {
            return (PlayListInfo) result.data;
        }

        return null;
    }

    public final void saveLastPlayListInfo(PlayListInfo info) {
        if (info != null) {
            // 类型为2的列表不保存播放位置
            PlayListInfo copy = info;
            // Cloning leaves the caller's object at its current position; only the stored copy is
            // reset to 0. Other types are stored as given.
            if (info.getType() == PlayListInfo.TYPE_RECENTLY) {
                copy = (PlayListInfo) info.clone();
                copy.setPosition(0);
            }

            Logger2.debug(this, "saveLastPlayListInfo: %s", copy.toString());
            playListDb.insertPlayListInfo(copy);
        }
    }

    public final void addRecentSong(SongInfo songInfo) {
        if (songInfo != null) {
            recentSongDb.addRecentSong(new RecentlySongInfo(songInfo));
        }
    }

    public final List<SongInfo> loadLastPlaySongList() {
        DbResult result = playListDb.getLastPlaySongs();
        if (result != null && result.isSuccessful() && result.data != null) {
            // Unchecked cast: the accessor's data is taken to be a list of SongInfo.
            return (List<SongInfo>) result.data;
        }
        return null;
    }
}
