/*
 * Turns a list of songs into SongStatus entries, marking each one by whether its file exists
 * (third-party or downloaded) and by whether its id appears in allSongs. The holder keeps two
 * lists: allSongs is the reference set for the checked flag, and songs is the list that gets
 * turned into statuses. After showAll has been called, the filtered flag makes songs follow
 * allSongs. From then on setSongs is overridden, and setAllSongs replaces both lists.
 */
package com.yy.android.yymusic.core.common.song;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.song.model.SongStatus.FileDiskType;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class SongStateHolder {
    private List<SongBaseInfo> allSongs;
    private List<SongBaseInfo> songs;
    private boolean filtered;

    public SongStateHolder() {
        super();
    }

    public SongStateHolder(List<SongBaseInfo> allSongs,
            List<SongBaseInfo> songs) {
        this.allSongs = allSongs;
        this.songs = songs;
    }

    /**
     * Matches by songId with equals, so separate objects with the same id count as present. A null
     * song, a null id or an empty scope returns false, and null entries in scope are skipped.
     */
    private static boolean containsSong(SongBaseInfo song,
            List<SongBaseInfo> scope) {
        if (song == null || song.getSongId() == null || CollectionUtils.isEmpty(scope)) {
            return false;
        }
        for (SongBaseInfo checkSong : scope) {
            if (checkSong == null) {
                continue;
            }
            if (song.getSongId().equals(checkSong.getSongId())) {
                return true;
            }
        }
        return false;
    }

    public final List<SongStatus> buildStatuses() {
        // Null lists are replaced with empty ones and stored back in the fields, so the loop and
        // containsSong run on empty input instead of failing.
        if (allSongs == null) {
            allSongs = new ArrayList<SongBaseInfo>(0);
        }
        if (songs == null) {
            songs = new ArrayList<SongBaseInfo>(0);
        }
        List<SongStatus> statuses;

        int count = songs.size();
        statuses = new ArrayList<SongStatus>(count);
        for (int i = 0; i < count; i++) {
            SongBaseInfo song = songs.get(i);

            FileDiskType diskStatus = null;
            // existsFile is checked first, so a third-party song with no file is NO_EXIST, not
            // THIRD.
            if (song.existsFile()) {
                if (song.isThirdParty()) {
                    diskStatus = FileDiskType.THIRD;
                } else {
                    diskStatus = FileDiskType.DOWNLOADED;
                }
            } else {
                diskStatus = FileDiskType.NO_EXIST;
            }

            // Example: with songs [A, B] and allSongs [B], the result is A unchecked and B
            // checked; each lookup scans allSongs linearly.
            boolean checked = containsSong(song, allSongs);
            SongStatus status = new SongStatus(song, diskStatus, checked);
            statuses.add(status);
        }
        return statuses;
    }

    public final void setAllSongs(List<SongBaseInfo> allSongs) {
        if (allSongs == null) {
            allSongs = new ArrayList<SongBaseInfo>(0);
        }
        this.allSongs = allSongs;
        // While filtered, songs becomes the same list object as allSongs, not a copy.
        if (filtered) {
            songs = allSongs;
        }
    }

    public final void showAll() {
        this.filtered = true;
        songs = allSongs;
    }

    public final void setSongs(List<SongBaseInfo> songs) {
        if (songs == null) {
            songs = new ArrayList<SongBaseInfo>(0);
        }
        this.songs = songs;
        if (filtered) {
            this.songs = allSongs;
        }
    }
}
