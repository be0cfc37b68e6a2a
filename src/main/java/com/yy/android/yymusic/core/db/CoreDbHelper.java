/*
 * Database helper for the database that DbManager opens as core.db through CoreDbThread. On create
 * it builds the tables listed by DbTableRegistry.getUserTables, and on recreate it drops and
 * rebuilds each of them. onOpen only logs.
 */
package com.yy.android.yymusic.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.sql.SQLException;
import java.util.List;

public final class CoreDbHelper extends DbHelper {

    public CoreDbHelper(Context context, String dbName) {
        super(context, dbName);
    }

    @Override
    protected final void createTables(ConnectionSource connectionSource) throws SQLException {
        Logger2.info(this, "sqr:创建公共数据库");
        List<Class> scopes = DbTableRegistry.getUserTables();
        for (Class clzz : scopes) {
            TableUtils.createTable(connectionSource, clzz);
        }
    }

    @Override
    protected final void recreateTables(ConnectionSource connectionSource) throws SQLException {
        List<Class> scopes = DbTableRegistry.getUserTables();
        for (Class clzz : scopes) {
            // ignoreErrors true lets a table that does not exist be skipped. Tables are handled
            // one at a time in registry order, and their existing rows are lost.
            TableUtils.dropTable(connectionSource, clzz, true);
            TableUtils.createTable(connectionSource, clzz);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        Logger2.info(this, "打开公共数据库");
    }
}
