/*
 * Describes the current play list: its source type, its id, the playing position and, for id
 * arrays, the song ids. The last list is saved as an ORMLite row, and the factory methods build
 * the common kinds. shouldReloadPlayList is not a column, so rows read back from the table get its
 * default of true. isSamePlayListType compares only the type, so two different albums count as the
 * same type.
 */
package com.yy.android.yymusic.core.play;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 当前播放列表的描述：列表来源（类型+id）与当前播放位置。最后一次的播放列表存入数据库。
 * 类型：0 专辑，1 筹单，2 最近播放，3 本地全部，4 歌曲片段，6 单曲，7 歌手，8 下载歌曲，
 * 9 歌曲id数组，10 数据库中的歌单（"-1" 为我的最爱），11 公开乐单。
 */
@DatabaseTable(tableName = "PLAY_LIST_INFO")
public class PlayListInfo implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public static final int TYPE_ALBUM = 0;
    public static final int TYPE_SONGBOOK = 1;
    public static final int TYPE_RECENTLY = 2;
    public static final int TYPE_LOCAL = 3;
    public static final int TYPE_CHUNK = 4;
    public static final int TYPE_SINGLE_SONG = 6;
    public static final int TYPE_ARTIST = 7;
    public static final int TYPE_DOWNLOADED = 8;
    public static final int TYPE_SONG_ARRAY = 9;
    public static final int TYPE_SONGBOOK_DB = 10;
    public static final int TYPE_PUBLIC_SONGBOOK = 11;

    /**
     * Row key generated by the database. Unrelated to the list id.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    private long rowId;

    @DatabaseField(columnName = "list_id")
    private String id;

    @DatabaseField(columnName = "type")
    private int type;

    @DatabaseField(columnName = "position")
    private int position;

    /**
     * The array is written as one serialized value, not as separate rows.
     */
    @DatabaseField(columnName = "song_ids", dataType = DataType.SERIALIZABLE)
    private String[] songIds;

    /**
     * True makes the play service load the list's songs again before playing.
     */
    private boolean shouldReloadPlayList = true;

    public PlayListInfo() {
    }

    public PlayListInfo(String id, int type, int position) {
        this.id = id;
        this.type = type;
        this.position = position;
    }

    /**
     * Local, downloaded and recently played lists use fixed ids, so lists of one of these kinds
     * always share an id.
     */
    public static PlayListInfo instanceLocalListInfo(int position, boolean shouldReload) {
        PlayListInfo info = new PlayListInfo("local", TYPE_LOCAL, position);
        info.shouldReloadPlayList = shouldReload;
        return info;
    }

    public static PlayListInfo instanceDownloadedListInfo(int position, boolean shouldReload) {
        PlayListInfo info = new PlayListInfo("downloaded", TYPE_DOWNLOADED, position);
        info.shouldReloadPlayList = shouldReload;
        return info;
    }

    public static PlayListInfo instanceRecentlyListInfo(int position, boolean shouldReload) {
        PlayListInfo info = new PlayListInfo("recently", TYPE_RECENTLY, position);
        info.shouldReloadPlayList = shouldReload;
        return info;
    }

    /**
     * The id is the ids joined by ",", so the same ids make the same list.
     */
    public static PlayListInfo instanceSongArrayListInfo(int position, String[] songIds) {
        // For example, {"a", "b", "c"} gives the id "a,b,c".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < songIds.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(songIds[i]);
        }
        PlayListInfo info = new PlayListInfo(sb.toString(), TYPE_SONG_ARRAY, position);
        // The caller's array is stored as is, not copied.
        info.songIds = songIds;
        return info;
    }

    public static PlayListInfo instancePublicSongBookListInfo(String songBookId, int position) {
        // Leaves shouldReloadPlayList at its default of true.
        return new PlayListInfo(songBookId, TYPE_PUBLIC_SONGBOOK, position);
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String[] getSongIds() {
        return songIds;
    }

    public boolean isShouldReloadPlayList() {
        return shouldReloadPlayList;
    }

    public void setShouldReloadPlayList(boolean shouldReloadPlayList) {
        this.shouldReloadPlayList = shouldReloadPlayList;
    }

    public boolean isSamePlayListType(PlayListInfo other) {
        // A null argument returns false.
        return other != null && other.type == type;
    }

    @Override
    public Object clone() {
        try {
            // A shallow copy, so the clone shares the songIds array.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so reaching this would break a language guarantee.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // rowId and songIds are left out.
        return "PlayListInfo{id=" + id + ", type=" + type + ", position=" + position
                + ", shouldReloadPlayList=" + shouldReloadPlayList + "}";
    }
}
