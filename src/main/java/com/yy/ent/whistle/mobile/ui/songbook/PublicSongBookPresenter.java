/*
 * Holds the loaded snapshot of a public song book together with the user's thumb-up data, and
 * merges the two. Whenever either one is set through a constructor or setter, applyThumbUps writes
 * per-song favor counts and thumb states into the snapshot's song objects. The merge only happens
 * once both are non-null, so setLoader and setThumbUpVo can be called in either order. The other
 * getters read the snapshot to build the SongBookInfo, the song list and the play-song id array.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.model.PublicSbkSongInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.PSBookSnapshot;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.ArrayList;
import java.util.List;

final class PublicSongBookPresenter {

    private String songBookId;

    private PSBookSnapshot loader;

    private UserThumbUpVo thumbUpVo;

    final PublicSongBookFragment fragment;

    /**
     * loader is still null here, so the thumb-ups are only stored until setLoader supplies a
     * snapshot.
     */
    public PublicSongBookPresenter(PublicSongBookFragment fragment, UserThumbUpVo thumbUpVo) {
        this.fragment = fragment;
        this.thumbUpVo = thumbUpVo;
        applyThumbUps(this.loader, thumbUpVo);
    }

    /**
     * thumbUpVo is null here, so nothing is merged until setThumbUpVo is called.
     */
    public PublicSongBookPresenter(PublicSongBookFragment fragment, PSBookSnapshot loader) {
        this.fragment = fragment;
        this.loader = loader;
        applyThumbUps(this.loader, thumbUpVo);
    }

    /**
     * 将赞数据应用到loader加载的歌曲数据中
     */
    private void applyThumbUps(PSBookSnapshot loader, UserThumbUpVo ups) {
        if (loader == null || ups == null) {
            return;
        }
        // Also records the book id in a field; it forms the prefix of every lookup key.
        songBookId = loader.getBook().getId();
        List<SongStatus> songStatuses = loader.getSongStatuses();
        if (!CollectionUtils.isEmpty(songStatuses)) {
            for (SongStatus songStatuse : songStatuses) {
                if (songStatuse == null) {
                    continue;
                }
                PublicSbkSongInfo songInfo = (PublicSbkSongInfo) songStatuse.getSong();
                if (songInfo == null || ups == null) {
                    continue;
                }
                String key = null;
                if (songBookId != null && songInfo.getPlaySongId() != null) {
                    // Keys join the book id and the play-song id with an underscore. For example,
                    // book "b1" and song "s9" give "b1_s9", which is looked up in both the ups map
                    // and the uped collection.
                    key = songBookId.concat("_").concat(songInfo.getPlaySongId());
                }
                if (key == null || ups.getUps() == null) {
                    continue;
                }
                Long l = ups.getUps().get(key);
                // A song missing from the ups map gets a favor count of 0.
                songInfo.setFavorCount(l == null? 0L : l.longValue());
                // Thumb state is true only when the key is present in the uped collection.
                songInfo.setThumbState(key != null && ups != null &&
                        ups.getUped() != null && ups.getUped().contains(key));
            }
        } else {
            Logger2.i("todo:", "显示空数据视图");
        }
    }

    public final PSBookSnapshot getLoader() {
        return loader;
    }

    public final void setThumbUpVo(UserThumbUpVo upVo) {
        this.thumbUpVo = upVo;
        applyThumbUps(loader, upVo);
    }

    public final void setLoader(PSBookSnapshot loader) {
        this.loader = loader;
        applyThumbUps(loader, thumbUpVo);
    }

    public final SongBookInfo getSongBookInfo() {
        SongBookInfo songBook = null;
        if (loader != null && loader.getBook() != null) {
            PSBookVo songBookvo = loader.getBook();
            String from;
            // Page index 1 tags the SongBookInfo with "mySbk200"; every other index, including 0,
            // gets "mySbk100".
            switch(loader.getPageIndex()) {
                case 1:
                    from = "mySbk200";
                    break;
                default:
                    from = "mySbk100";
            }
            songBook = new SongBookInfo(songBookvo, from);
        }
        return songBook;
    }

    public final List<SongStatus> getSongStatuses() {
        if (loader != null && loader.getSongStatuses() != null) {
            return loader.getSongStatuses();
        }
        return null;
    }

    public final List<SongBookSongsInfo> getSongBookSongs() {
        List<SongStatus> songStatuses = getSongStatuses();
        List<SongBookSongsInfo> songBookSongs = null;
        // Returns null, not an empty list, when there are no songs. Null entries are skipped, so
        // the result can be shorter than the status list.
        if (!CollectionUtils.isEmpty(songStatuses)) {
            songBookSongs = new ArrayList<SongBookSongsInfo>();
            for (SongStatus songStatus : songStatuses) {
                if (songStatus != null) {
                    songBookSongs.add((SongBookSongsInfo) songStatus.getSong());
                }
            }
        }
        return songBookSongs;
    }

    public final String[] getPlaySongIds() {
        String[] ids;
        if (loader == null || loader.getSongStatuses() == null) {
            // No snapshot or no statuses gives an empty array. Otherwise there is one slot per
            // status, and a null status leaves its slot null.
            ids = new String[0];
        } else {
            int size = loader.getSongStatuses().size();
            ids = new String[size];
            for (int i = 0; i < size; i++) {
                SongStatus songStatus = loader.getSongStatuses().get(i);
                if (songStatus != null) {
                    ids[i] = songStatus.getSong().getPlaySongId();
                }
            }
        }
        return ids;
    }

    public final String getGroupId() {
        String groupId = null;
        if (loader.getBook() != null && loader.getBook().getGroup() != null) {
            groupId = loader.getBook().getGroup().getId();
        }
        return groupId;
    }
}
