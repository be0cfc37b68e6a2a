/*
 * Base class for ORMLite database helpers. It opens the named database at a fixed version and
 * hands table work to subclasses: createTables runs when the database is first created and
 * recreateTables runs on an upgrade. A SQLException from either one is logged with the database
 * name and rethrown unchecked, so opening fails instead of going on without tables.
 */
package com.yy.android.yymusic.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.yy.android.yymusic.core.utils.Logger;

import java.sql.SQLException;

/**
 * 数据库帮助类的基类：打开名为dbName的数据库，首次创建时建表，版本升级时重建表。
 */
public abstract class DbHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this makes SQLite call onUpgrade on existing databases, which rebuilds their tables
     * through recreateTables.
     */
    private static final int DB_VERSION = 1;

    protected final String dbName;

    protected final Logger logger;

    public DbHelper(Context context, String dbName) {
        super(context, dbName, null, DB_VERSION);
        this.dbName = dbName;
        this.logger = Logger.getLogger("DbHelper");
    }

    public String getDbName() {
        return dbName;
    }

    protected abstract void createTables(ConnectionSource connectionSource) throws SQLException;

    protected abstract void recreateTables(ConnectionSource connectionSource) throws SQLException;

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            createTables(connectionSource);
        } catch (SQLException e) {
            logger.logError("create tables failed, db = " + dbName, e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
            int newVersion) {
        try {
            recreateTables(connectionSource);
        } catch (SQLException e) {
            logger.logError("recreate tables failed, db = " + dbName, e);
            throw new RuntimeException(e);
        }
    }
}
