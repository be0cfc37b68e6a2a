/*
 * Database helper for per-user databases opened by UserDbThread. It creates and recreates the
 * tables in DbTableRegistry.getCoreTables, and its onOpen logs through the inherited logger.
 * Recreation drops each table before creating it again, which discards existing rows.
 */
package com.yy.android.yymusic.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.sql.SQLException;
import java.util.List;

public final class UserDbHelper extends DbHelper {

    public UserDbHelper(Context context, String dbName) {
        super(context, dbName);
    }

    /**
     * Any exception, including SQLException, is logged and rethrown as an SQLException, so a
     * partial table set is reported to the caller.
     */
    @Override
    protected final void createTables(ConnectionSource connectionSource) throws SQLException {
        try {
            List<Class> scopes = DbTableRegistry.getCoreTables();
            for (Class clzz : scopes) {
                TableUtils.createTable(connectionSource, clzz);
            }
            Logger2.info(this,"sqr:创建个人数据库");
        } catch (Exception e) {
            Logger2.warn(this,
                    "sqr:创建个人数据库失败 " + e);
            // The original exception is kept as the cause, so the real stack trace survives the
            // re-wrapping.
            throw new SQLException("Failed to create core tables", e);
        }
    }

    @Override
    protected final void recreateTables(ConnectionSource connectionSource) throws SQLException {
        List<Class> scopes = DbTableRegistry.getCoreTables();
        for (Class clzz : scopes) {
            // ignoreErrors true lets a table that does not exist yet be skipped instead of
            // failing.
            TableUtils.dropTable(connectionSource, clzz, true);
            TableUtils.createTable(connectionSource, clzz);
        }
        Logger2.info(this, "sqr:更新个人数据库");
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Errors from super.onOpen or from the log call are caught and logged, so they do not stop
        // the database from opening.
        try {
            super.onOpen(db);
            logger.info(("DbManager, db helper has opened, db = " + db + ", dbname = "
                    + dbName));
        } catch (Exception e) {
            logger.error("onOpen error!" + e.toString());
        }
    }
}
