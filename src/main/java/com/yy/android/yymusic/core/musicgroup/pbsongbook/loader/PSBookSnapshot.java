/*
 * Builds the per-song status list of a public song book page once, at construction, and carries it
 * with the book, its page index and a checked flag. buildStatuses first gathers the favourite song
 * ids into a set. It then walks the book's songs in order: it turns each song's remarks into
 * RecommendVo items, wraps the song in PublicSbkSongInfo and picks its disk type from whether a
 * file exists and whether it is third-party. After construction only checked can change.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.song.model.SongStatus.FileDiskType;
import com.yy.android.yymusic.core.mine.songbook.model.PublicSbkSongInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.songbook.api.result.RecommendVo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 公开乐单详情页的数据：乐单、与当前用户的关系（1 我创建的 mySbk200，2 我收藏的 mySbk100，0 无）、
 * 是否已加入乐单所在的乐圈，以及每首歌的状态（推荐语、是否在我的最爱、文件状态）。
 */
public class PSBookSnapshot {

    private final PSBookVo book;

    private final int pageIndex;

    private boolean checked;

    private final List<SongStatus> songStatuses;

    public PSBookSnapshot(PSBookVo book, int pageIndex, boolean checked, List<SongBookSongsInfo> favourites) {
        this.book = book;
        this.pageIndex = pageIndex;
        this.checked = checked;
        this.songStatuses = buildStatuses(book, favourites);
    }

    /**
     * One status per song of the book, in book order; the remarks of a song are looked up by its
     * song id, and a song is favoured when its id is among the favourites.
     */
    private static List<SongStatus> buildStatuses(PSBookVo book, List<SongBookSongsInfo> favourites) {
        List<SongStatus> statuses = new ArrayList<SongStatus>();
        // A null book or a null song list gives an empty, non-null list, so getSongStatuses never
        // returns null.
        if (book == null || book.getSongs() == null) {
            return statuses;
        }
        // A set makes each favourite lookup constant-time. Null entries and null ids are skipped,
        // and duplicates collapse.
        Set<String> favouriteIds = new HashSet<String>();
        if (favourites != null) {
            for (SongBookSongsInfo favourite : favourites) {
                if (favourite != null && favourite.getSongId() != null) {
                    favouriteIds.add(favourite.getSongId());
                }
            }
        }
        Map<String, List<RemarkVo>> remarks = book.getRemarks();
        for (SongVo song : book.getSongs()) {
            // Null songs are skipped, so the status list can be shorter than the book's song list.
            if (song == null) {
                continue;
            }
            List<RecommendVo> recommends = new ArrayList<RecommendVo>();
            // Remarks are keyed by song id. A song with no remarks, or a book with no remark map,
            // gets an empty recommend list rather than null.
            List<RemarkVo> songRemarks = remarks == null ? null : remarks.get(song.getSongId());
            if (songRemarks != null) {
                for (RemarkVo remark : songRemarks) {
                    if (remark != null) {
                        recommends.add(new RecommendVo(remark));
                    }
                }
            }
            PublicSbkSongInfo info = new PublicSbkSongInfo(song, book.getId(), recommends);
            FileDiskType diskType;
            // For example, an existing third-party file gives THIRD, an existing file that is not
            // third-party gives DOWNLOADED, and no file gives NO_EXIST.
            if (info.existsFile()) {
                diskType = info.isThirdParty() ? FileDiskType.THIRD : FileDiskType.DOWNLOADED;
            } else {
                diskType = FileDiskType.NO_EXIST;
            }
            // A song is marked favourite when its id, read back from the info, is in the favourite
            // set.
            statuses.add(new SongStatus<PublicSbkSongInfo>(info, diskType,
                    favouriteIds.contains(info.getSongId())));
        }
        return statuses;
    }

    public PSBookVo getBook() {
        return book;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<SongStatus> getSongStatuses() {
        return songStatuses;
    }
}
