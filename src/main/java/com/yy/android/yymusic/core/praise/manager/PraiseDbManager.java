/*
 * Dispatches favor-record writes to a storage accessor chosen by the business id vid: 100 selects
 * the song favor accessor and 800 the MV favor accessor, each fetched from DbManager on every
 * call. All three operations share the same switch shape and return the accessor's DbResult
 * unchanged; any other vid skips storage and returns null.
 */
package com.yy.android.yymusic.core.praise.manager;

import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.praise.db.favor.MvFavorDbImpl;
import com.yy.android.yymusic.core.praise.db.favor.SongFavorDbImpl;

import java.util.List;

public class PraiseDbManager extends CoreErrorChecker implements PraiseDbClient {

    @Override
    public final DbResult addPraiseRecords(List<? extends Object> ids, int vid) {
        // Stays null for any vid other than 100 or 800, so callers must check for null before
        // reading the result.
        DbResult result = null;
        switch (vid) {
            case 100:
                SongFavorDbImpl songDb = DbManager.getAccessor(SongFavorDbImpl.class);
                // The raw List cast drops the wildcard so the list fits the accessor's parameter;
                // element types are not checked here and must match what that accessor expects.
                result = songDb.addFavorSongs((List) ids);
                break;
            case 800:
                MvFavorDbImpl mvDb = DbManager.getAccessor(MvFavorDbImpl.class);
                result = mvDb.saveFavorMvList((List) ids);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final DbResult updatePraiseRecords(List<? extends Object> ids, int vid) {
        DbResult result = null;
        switch (vid) {
            case 100:
                SongFavorDbImpl songDb = DbManager.getAccessor(SongFavorDbImpl.class);
                result = songDb.filterFavorSongIds((List) ids);
                break;
            case 800:
                MvFavorDbImpl mvDb = DbManager.getAccessor(MvFavorDbImpl.class);
                result = mvDb.filterExistingMvIds((List) ids);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final DbResult removePraiseRecords(List<? extends Object> diff, int vid) {
        DbResult result = null;
        switch (vid) {
            case 100:
                SongFavorDbImpl songDb = DbManager.getAccessor(SongFavorDbImpl.class);
                result = songDb.replaceFavorSongs((List) diff);
                break;
            case 800:
                MvFavorDbImpl mvDb = DbManager.getAccessor(MvFavorDbImpl.class);
                result = mvDb.deleteFavorMvList((List) diff);
                break;
            default:
                break;
        }
        return result;
    }

}
