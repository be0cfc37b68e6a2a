/*
 * Static registry of ORMLite entity classes, split into a core list and a user list and filled by
 * static initializers when the class loads. addCoreTable and addUserTable skip duplicates, so each
 * class appears at most once per list, in the order it was added. The getters hand out the live
 * lists. CoreDbHelper creates the tables in the user list, and UserDbHelper creates those in the
 * core list.
 */
package com.yy.android.yymusic.core.db;

import com.yy.android.yymusic.core.business.data.model.DataDeadline;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.core.play.LastPlaySong;
import com.yy.android.yymusic.core.play.PlayListInfo;

import java.util.ArrayList;
import java.util.List;

public final class DbTableRegistry {

    /**
     * These fields come before the static blocks in the source, so Java initializes them first and
     * the lists exist when the add calls run.
     */
    private final static List<Class> coreTables = new ArrayList<Class>();
    private final static List<Class> userTables = new ArrayList<Class>();

    static {
        // SongBookInfo
        addCoreTable(SongBookInfo.class);
        // SongBookSongsInfo
        addCoreTable(SongBookSongsInfo.class);
        // MvEntity
        addCoreTable(MvEntity.class);
        // GroupEntity
        addCoreTable(GroupEntity.class);
    }

    static {
        // LocalSongInfo 本地歌曲
        addUserTable(LocalSongInfo.class);
        // DownloadSongInfo 下载歌曲
        addUserTable(DownloadSongInfo.class);
        // RecentlySongInfo 最近播放歌曲
        addUserTable(RecentlySongInfo.class);
        // 当前播放列表
        addUserTable(PlayListInfo.class);
        // 最后播放的歌曲
        addUserTable(LastPlaySong.class);

        // 当前用户信息
        addUserTable(UserInfo.class);

        // DataDeadline 文件有效信息
        addUserTable(DataDeadline.class);
    }

    /**
     * Returns the mutable backing list itself, so a caller's changes affect every later table
     * creation or recreation that reads it.
     */
    public static List<Class> getCoreTables() {
        return coreTables;
    }

    public static List<Class> getUserTables() {
        return userTables;
    }

    /**
     * contains compares Class objects, so registering a class twice keeps only its first position
     * and its table is created once.
     */
    private static void addCoreTable(Class clazz) {
        if (!coreTables.contains(clazz)) {
            coreTables.add(clazz);
        }
    }

    private static void addUserTable(Class clazz) {
        if (!userTables.contains(clazz)) {
            userTables.add(clazz);
        }
    }
}
