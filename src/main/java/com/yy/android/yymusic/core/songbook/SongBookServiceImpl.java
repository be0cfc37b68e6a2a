/*
 * Bridges login, the remote songbook API and the local songbook cache. Remote calls read a ticket
 * from LoginSDK, use it as the request token and turn a LoginException into a CoreException
 * through LoginErrorMapper before calling SongBookApiCore. saveSongbookList converts the server's
 * followed and created type lists into SongBookInfo rows tagged "mySbk100" or "mySbk200". It hands
 * them to SongBookDao, which replaces every cached row, and getCachedSongbooks reads them back
 * through the same DAO.
 */
package com.yy.android.yymusic.core.songbook;

import com.yy.android.yymusic.api.result.musicgroup.PersonalSbkList;
import com.yy.android.yymusic.api.result.musicgroup.SongBookType;
import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.params.SongBookParams;
import com.yy.android.yymusic.core.base.params.SongBookUpdateParams;
import com.yy.android.yymusic.core.base.params.SongIdsParams;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;

import java.util.ArrayList;
import java.util.List;

public class SongBookServiceImpl extends CoreErrorChecker implements SongBookService {

    /**
     * @param personalSbkList 类型为910的歌单从personalSbkList.psbooks查找,
     *                        类型为400的歌单从personalSbkList.sbooks查找
     */
    private static List<SongBookInfo> collectSongBooks(PersonalSbkList personalSbkList,
            List<SongBookType> sbkTypes, String sectionId) {
        // A null type list gives null, not an empty list.
        if (sbkTypes == null) {
            return null;
        }
        List<SongBookInfo> songBooks = new ArrayList<SongBookInfo>();
        // Each entry picks its source by type: entries (910, a), (400, b) and (300, c) look up a
        // in psbooks and b in sbooks, while c falls to default and is dropped. A lookup returning
        // null is skipped too, so the result keeps the order of sbkTypes minus the unmatched
        // entries.
        for (SongBookType songBookType : sbkTypes) {
            switch (songBookType.getType()) {
                case 910:
                    if (personalSbkList.getPsbooks() != null) {
                        PSBookVo psBook = personalSbkList.getPsbooks().get(songBookType.getId());
                        if (psBook != null) {
                            songBooks.add(new SongBookInfo(psBook, sectionId));
                        }
                    }
                    break;
                case 400:
                    if (personalSbkList.getSbooks() != null) {
                        SongbookVo songbook = personalSbkList.getSbooks().get(songBookType.getId());
                        if (songbook != null) {
                            songBooks.add(new SongBookInfo(songbook, sectionId));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return songBooks;
    }

    @Override
    public PersonalSbkList getPersonalSbkList() throws CoreException {
        try {
            // LoginErrorMapper gets false as its second argument here and true in the other remote
            // calls.
            String token = LoginSDK.INSTANCE.getTicket();
            return ServiceLocator.getService(SongBookApiCore.class).getPersonalSongbookList(token);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, false));
        }
    }

    @Override
    public SongbookVo getSongbook(SongIdsParams params) throws CoreException {
        try {
            String token = LoginSDK.INSTANCE.getTicket();
            // The ticket is written into the caller's params, so params is changed as a side
            // effect before the request is sent.
            params.setToken(token);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        return ServiceLocator.getService(SongBookApiCore.class).removeSongFromSongbook(params);
    }

    @Override
    public String fetchSongbookText(SongBookParams params, boolean luanma, boolean add) throws
            CoreException {
        try {
            String token = LoginSDK.INSTANCE.getTicket();
            params.setToken(token);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
        // When add is true this calls addSongbook. When it is false it calls editSongbook, which
        // needs params to be a SongBookUpdateParams or the cast throws ClassCastException. luanma
        // is passed through to either call.
        return add ? ServiceLocator.getService(SongBookApiCore.class)
                .addSongbook(params, luanma) :
                ServiceLocator.getService(SongBookApiCore.class)
                        .editSongbook((SongBookUpdateParams) params, luanma);
    }

    @Override
    public boolean saveSongbookList(PersonalSbkList personalSbkList) {
        // A null list stores nothing, leaves the cache as it was and reports failure.
        if (personalSbkList == null) {
            return false;
        }
        List<SongBookInfo> songBooks = null;
        /**
         * 先塞被关注的歌单
         */
        if (personalSbkList != null) {
            List<SongBookInfo> followedSongBooks = collectSongBooks(personalSbkList,
                    personalSbkList.getFollows(), "mySbk100");
            /**
             * 然后塞创建的歌单
             */
            List<SongBookInfo> createdSongBooks = collectSongBooks(personalSbkList,
                    personalSbkList.getCreateds(), "mySbk200");

            // Followed songbooks come first, then created ones, so 2 followed and 3 created give 5
            // entries in that order. With no followed ones, the created list is used directly and
            // may be null.
            if (null != followedSongBooks && followedSongBooks.size() > 0) {
                songBooks = new ArrayList<SongBookInfo>();
                songBooks.addAll(followedSongBooks);
                if (null != createdSongBooks) {
                    songBooks.addAll(createdSongBooks);
                }
            } else {
                songBooks = createdSongBooks;
            }
        }

        SongBookDao songBookDao = DbManager.getAccessor(SongBookDaoImpl.class);
        // saveSongBooks clears every cached row before inserting, so a null or empty list empties
        // the cache.
        DbResult dbResult = songBookDao.saveSongBooks(songBooks);
        return null != dbResult && dbResult.isSuccessful();
    }

    @Override
    public Object[] getCachedSongbooks() {
        SongBookDao songBookDao = DbManager.getAccessor(SongBookDaoImpl.class);
        DbResult dbResult = songBookDao.getCachedSongBooks();
        // GetCachedSongBooksTask puts the created list at index 0 and the followed list at index
        // 1. A missing or failed result gives null.
        return null != dbResult && dbResult.isSuccessful() ? (Object[]) dbResult.data : null;
    }

}
