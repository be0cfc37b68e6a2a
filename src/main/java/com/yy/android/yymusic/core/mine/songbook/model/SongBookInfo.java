/*
 * Describes one song book and maps it to the song_books table through ORMLite, keyed by the song
 * book id. It is built either from a PSBookVo, which marks the book open, or from a SongbookVo,
 * which marks it not open and copies its play count. Other constructors chain to these two and add
 * a section id, an order or a downloaded count. Tag ids and tag names are taken from the value
 * object's tags through ConversionUtils. Every field except createTime is persisted.
 */
package com.yy.android.yymusic.core.mine.songbook.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.utils.ConversionUtils;

import java.io.Serializable;

@DatabaseTable(tableName = "song_books")
public class SongBookInfo implements Serializable {

    /**
     * Column names for the table. Queries must use these rather than field names, since sectionId
     * is stored in the column "type" and order in "index".
     */
    public static final String SONG_BOOK_ID = "songbookId";
    public static final String SONG_BOOK_NAME = "songbookName";
    public static final String COVER = "cover";
    public static final String DESCRIPTION = "description";
    public static final String SONGS_COUNT = "songCount";
    public static final String OPEN = "open";
    public static final String TAG_IDS = "tagIds";
    public static final String TAG_NAMES = "tagNames";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String PLAY_COUNT = "playCount";
    public static final String DOWNLOADED_COUNT = "downloadCount";
    public static final String SECTION_ID = "type";
    public static final String ORDER = "index";

    /**
     * Primary key column, so each song book id appears at most once in the table.
     */
    @DatabaseField(columnName = SONG_BOOK_ID, id = true)
    private String songBookId;
    @DatabaseField(columnName = SONG_BOOK_NAME)
    private String songBookName;
    @DatabaseField(columnName = COVER)
    private String cover;
    @DatabaseField(columnName = DESCRIPTION)
    private String description;
    @DatabaseField(columnName = SONGS_COUNT)
    private int songsCount;
    /**
     * Has no DatabaseField, so it is not stored; a book read back from the table has 0 here unless
     * it is set again.
     */
    private long createTime;
    @DatabaseField(columnName = OPEN)
    private boolean isOpened;
    /**
     * DataType.SERIALIZABLE writes the whole array as one serialized column value, as it also does
     * for the tag names below.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE, columnName = TAG_IDS)
    private Long[] tagIds;
    @DatabaseField(dataType = DataType.SERIALIZABLE, columnName = TAG_NAMES)
    private String[] tagNames;
    @DatabaseField(columnName = USER_ID)
    private String userId;
    @DatabaseField(columnName = USER_NAME)
    private String userName;
    @DatabaseField(columnName = PLAY_COUNT)
    private long playCount;
    @DatabaseField(columnName = DOWNLOADED_COUNT)
    private int downloadedCount;
    @DatabaseField(columnName = SECTION_ID)
    private String sectionId;
    @DatabaseField(columnName = ORDER)
    private int order;

    public SongBookInfo() {
    }

    /**
     * A null size becomes 0, and the user id and name stay null when there is no user. The play
     * count is not copied, so it stays 0.
     */
    public SongBookInfo(PSBookVo psBookVo) {
        isOpened = true;
        songBookId = psBookVo.getId();
        songBookName = psBookVo.getName();
        cover = psBookVo.getCover();
        description = psBookVo.getDesc();
        createTime = psBookVo.getCreateTime();
        Integer size = psBookVo.getSize();
        songsCount = (size == null) ? 0 : size;
        if (psBookVo.getUser() != null) {
            userId = psBookVo.getUser().getUserId();
            userName = psBookVo.getUser().getNick();
        }
        tagIds = ConversionUtils.parseTagIds(psBookVo.getTags());
        tagNames = ConversionUtils.extractTagValues(psBookVo.getTags());
    }

    public SongBookInfo(PSBookVo popularSbk, String sectionId) {
        this(popularSbk);
        this.sectionId = sectionId;
    }

    /**
     * Runs the PSBookVo constructor first, then sets the section id, then the downloaded count;
     * for example, (vo, "s", 5) keeps every value from vo and adds section "s" and count 5.
     */
    public SongBookInfo(PSBookVo popularSbk, String sectionId, int downloadedCount) {
        this(popularSbk, sectionId);
        this.downloadedCount = downloadedCount;
    }

    /**
     * Unlike the PSBookVo form, this leaves createTime at 0 and copies the play count only when
     * getPlyCnt is non-null.
     */
    public SongBookInfo(SongbookVo mySbk) {
        isOpened = false;
        songBookId = mySbk.getSongbookId();
        songBookName = mySbk.getSongbookName();
        cover = mySbk.getSongbookCover();
        description = mySbk.getDescription();
        Integer size = mySbk.getSize();
        songsCount = (size == null) ? 0 : size;
        if (mySbk.getUser() != null) {
            userId = mySbk.getUser().getUserId();
            userName = mySbk.getUser().getNick();
        }
        if (mySbk.getPlyCnt() != null) {
            playCount = mySbk.getPlyCnt();
        }
        tagIds = ConversionUtils.parseTagIds(mySbk.getTags());
        tagNames = ConversionUtils.extractTagValues(mySbk.getTags());
    }

    public SongBookInfo(SongbookVo mySbk, int order) {
        this(mySbk);
        this.order = order;
    }

    /**
     * Chains through the order overload, so (vo, 3, 5) gives order 3 and downloadedCount 5 on top
     * of the values taken from vo.
     */
    public SongBookInfo(SongbookVo mySbk, int order, int downloadedCount) {
        this(mySbk, order);
        this.downloadedCount = downloadedCount;
    }

    public SongBookInfo(SongbookVo mySbk, String sectionId) {
        this(mySbk);
        this.sectionId = sectionId;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }

    public int getOrder() {
        return order;
    }

    public long getPlayCount() {
        return playCount;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSongBookId() {
        return songBookId;
    }

    public String getSongBookName() {
        return songBookName;
    }

    public int getSongsCount() {
        return songsCount;
    }

    public Long[] getTagIds() {
        return tagIds;
    }

    public String[] getTagNames() {
        return tagNames;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public void setOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSongBookId(String songBookId) {
        this.songBookId = songBookId;
    }

    public void setSongBookName(String songBookName) {
        this.songBookName = songBookName;
    }

    public void setSongsCount(int songsCount) {
        this.songsCount = songsCount;
    }

    /**
     * A null array leaves the current tag ids untouched, whereas the Long[] overload stores null.
     * Otherwise each value is boxed, so {3, 7} becomes Long[]{3L, 7L}.
     */
    public void setTagIds(long[] tagIds) {
        if (tagIds == null) {
            return;
        }
        Long[] tagIds2 = new Long[tagIds.length];
        for (int i = 0, len = tagIds.length; i < len; i++) {
            tagIds2[i] = new Long(tagIds[i]);
        }
        this.tagIds = tagIds2;
    }

    public void setTagIds(Long[] tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagNames(String[] tagNames) {
        this.tagNames = tagNames;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
