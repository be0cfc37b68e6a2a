/*
 * Stores song books as SongBookInfo rows in a local table. As a MineSongBookListClient it turns
 * the my and keep sections of a server list into rows and queues a SaveSongBookTask through
 * sendCommand. The other public methods queue lookup or update tasks the same way. Those tasks
 * call back into the package-private helpers here with a SongBookInfo Dao and report to clients
 * through notifyClients.
 */
package com.yy.android.yymusic.core.mine.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.yy.android.yymusic.api.result.discover.SongbookSegmentResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.api.vo.section.SongbookSectionVo;
import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.mine.songbook.MineSongBookDataChangedClient;
import com.yy.android.yymusic.core.mine.songbook.MineSongBookListClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的歌单库
 * 
 */
public class MineSongBookDB extends BaseDbAccessor implements MineSongBookListClient, SongBookDBCallback {

    public MineSongBookDB() {
    }

    /**
     * A null id deletes every row through a DeleteBuilder with no conditions. BatchSaveCallable
     * relies on this to clear the table before rewriting it.
     */
    final void deleteSongBook(Dao<SongBookInfo, String> dao, String songBookId) throws SQLException {
        if (songBookId != null) {
            dao.deleteById(songBookId);
        } else
            dao.deleteBuilder().delete();
    }

    /**
     * Rows without a song book id are logged and skipped rather than written, because
     * createOrUpdate uses that id to choose between insert and update.
     */
    final void executeCreateOrUpdateSongBook(Dao<SongBookInfo, String> dao, SongBookInfo songBook)
            throws SQLException {
        if (songBook.getSongBookId() == null) {
            Logger2.error(this, "不能保存songbookId为null的对象");
            return;
        }
        dao.createOrUpdate(songBook);
    }

    /**
     * 把我的歌单列表数据转化成数据库可以存储的对象
     * 
     * @param sectionVo
     * @return
     */
    private List<SongBookInfo> initSongBookInfoData(SongbookSectionVo sectionVo) {
        List<SongBookInfo> songBookList = null;
        // Returns null when the section or its template is missing, but an empty list when only
        // the song book list is null. A section with three song books and template id T yields
        // three entries whose section id is T.
        if (sectionVo != null && sectionVo.getTemplate() != null) {
            int length = sectionVo.getSongbookList() == null ? 0
                    : sectionVo.getSongbookList().size();
            songBookList = new ArrayList<SongBookInfo>(length);
            for (int i = 0; i < length; i++) {
                SongbookVo songbookVo = sectionVo.getSongbookList().get(i);
                SongBookInfo songBookInfo = new SongBookInfo(songbookVo);
                // The template id becomes the section id, later compared with mySbk200 and
                // mySbk100 to tell a song book's type.
                songBookInfo.setSectionId(sectionVo.getTemplate().getTemplateId());

                songBookList.add(songBookInfo);
            }
        }
        return songBookList;
    }

    /**
     * 查询出所有的歌单
     * 
     * @param dao
     * @return
     * @throws SQLException
     */
    private List<SongBookInfo> queryAll(Dao<SongBookInfo, String> dao) throws SQLException {
        // Sorts by the index column, then by songbookId, both descending, since false as orderBy's
        // second argument means descending in ORMLite.
        QueryBuilder<SongBookInfo, String> qb = dao.queryBuilder();
        qb.orderBy("index", false);
        qb.orderBy("songbookId", false);
        return qb.query();
    }

    /**
     * 查询出某个特定的songbook
     * 
     * @param dao
     * @param songBookId
     * @return
     * @throws SQLException
     */
    final SongBookInfo querySongBookById(Dao<SongBookInfo, String> dao, String songBookId)
            throws SQLException {
        SongBookInfo songBookInfo = null;
        // A null id returns null without touching the database. Otherwise queryForFirst yields the
        // first matching row, or null when there is none.
        if (songBookId == null) {
            return null;
        } else {
            QueryBuilder<SongBookInfo, String> songBookQueryBuilder = dao.queryBuilder();
            songBookQueryBuilder.where().eq("songbookId", songBookId);
            songBookInfo = songBookQueryBuilder.queryForFirst();
        }
        return songBookInfo;
    }

    /**
     * 保存歌单列表信息
     * 
     * @param songBookList
     * @param isNeedEvent
     */
    private void saveSongBookWithNotify(final List<SongBookInfo> songBookList,
            final boolean isNeedEvent) {
        // Only queues the task; isNeedEvent decides whether SaveSongBookTask sends
        // SONG_BOOK_ADD_FLAG once the batch succeeds.
        sendCommand(new SaveSongBookTask(this, isNeedEvent, songBookList));
    }

    /**
     * UpdateDownloadedTask stores this return value and notifies SONG_BOOK_UPDATE_FLAG only when
     * it is true, so returning false sends nothing.
     */
    final boolean updateWhenDownloaded(Dao<SongBookInfo, String> dao, String songBookId)
            throws Exception {
        return false;
    }

    final boolean updateWhenRemoveDownloaded(Dao<SongBookInfo, String> dao, String songBookId)
            throws Exception {
        return false;
    }

    @Override
    protected boolean isPrivateDB() {
        return true;
    }

    /**
     * 查询歌单是否被收藏
     * 
     * @param songBook
     *            查询条件
     */
    public void isFavored(String songBook) {
        // The answer is not returned here. QuerySongBookTypeTask sends 0, 1 or 2 to
        // MineSongBookTypeClient, with 0 for a missing row, an unknown section or a failed query.
        sendCommand(new QuerySongBookTypeTask(this, songBook));
    }

    @Override
    public void onGetSongBookList(SongbookSegmentResult songbookSegmentResult) {
        List<SongBookInfo> songBookInfos = new ArrayList<SongBookInfo>();
        // Only a non-null result with code 0 is handled; any other code leaves the table untouched
        // and sends no notification.
        if (songbookSegmentResult != null && songbookSegmentResult.getCode() == 0) {
            SongBookSegmentVo songBookSegmentVo = songbookSegmentResult.getData();
            if (songBookSegmentVo != null) {
                SongbookSectionVo mySongBookVo = songBookSegmentVo.getMySec();
                SongbookSectionVo collectSongBookVo = songBookSegmentVo.getKeepSec();

                List<SongBookInfo> mySongBookInfos = initSongBookInfoData(mySongBookVo);
                List<SongBookInfo> collectSongBookInfos = initSongBookInfoData(collectSongBookVo);

                // Own song books go first, then kept ones. With two in the my section and one in
                // the keep section, the saved list holds three entries in that order.
                if (mySongBookInfos != null && mySongBookInfos.size() > 0) {
                    songBookInfos.addAll(mySongBookInfos);
                }
                if (collectSongBookInfos != null && collectSongBookInfos.size() > 0) {
                    songBookInfos.addAll(collectSongBookInfos);
                }
            }
            // Even when data is null, the empty list is saved, which clears the table. The
            // DB_UPDATE notification is sent right after the task is queued, not from the task's
            // onSuccess.
            saveSongBookWithNotify(songBookInfos, true);
            notifyClients(MineSongBookDataChangedClient.class,
                    MineSongBookDataChangedClient.DATA_CHANGE_NOTIFY,
                    MineSongBookDataChangedClient.CHANGE_TYPE_DB_UPDATE);
        }
    }

    public void saveSongBook(final List<SongBookInfo> songBookList) {
        saveSongBookWithNotify(songBookList, true);
    }

    public void updateWhenDownloaded(String songBookId) {
        sendCommand(new UpdateDownloadedTask(this, songBookId));
    }

    public void updateWhenRemoveDownloaded(String songBookId) {
        sendCommand(new RemoveDownloadedTask(this, songBookId));
    }

}
