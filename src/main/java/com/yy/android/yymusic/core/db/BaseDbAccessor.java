/*
 * Base for services that reach a database through a DbContext. It builds ORMLite DAOs from the
 * context's helper and hands DbTask objects to the context, either queued with sendCommand or run
 * at once with getExecResult. DbManager injects dbContext through setDbContext, and it may be
 * null: then the DAO getters return null, sendCommand drops the task and getExecResult returns
 * null. isPrivateDB tells DbManager which database to bind, and this base returns false.
 */
package com.yy.android.yymusic.core.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.yy.android.yymusic.core.DefaultCoreService;
import com.yy.android.yymusic.util.log.Logger2;

import java.sql.SQLException;

/**
 * 数据库模块的基类。
 * 
 * 子类通过方便方法 sendCommand来提交{@link DbTask}任务，然后在任务执行完毕后，异步调用{@link DbTask#onSuccess}
 * 或者{@link DbTask#onError}来指定任务执行完毕后需要执行的代码。
 */

public abstract class BaseDbAccessor extends DefaultCoreService {

    protected DbContext dbContext;

    protected BaseDbAccessor() {
        super();
    }

    /**
     * Builds a DAO from an explicit table config. A SQLException is only logged as a warning and
     * yields null, so callers must check the result for null.
     */
    protected <D extends Dao<T, ?>, T> D getDaoWithConfig(
            DatabaseTableConfig<T> tableConfig) {
        Dao<T, ?> dao = null;
        if (dbContext != null) {
            DbHelper helper = dbContext.getHelper();
            if (tableConfig != null && helper != null) {
                try {
                    dao = DaoManager.createDao(helper.getConnectionSource(),
                            tableConfig);
                } catch (SQLException e) {
                    Logger2.warn(this,
                            "cannot getDao for class with config" + tableConfig);
                }
            }
        }

        // The unchecked cast lets callers receive a specific Dao subtype; because of erasure, a
        // wrong D fails only where the caller assigns the result.
        @SuppressWarnings("unchecked")
        D DAO = (D) dao;
        return DAO;
    }

    /**
     * Looks the DAO up through the helper's getDao; failures are logged at error level with the
     * exception and return null.
     */
    public <D extends Dao<T, ?>, T> D getDao(Class<T> tClass) {
        Dao<T, ?> dao = null;
        if (dbContext != null) {
            DbHelper helper = dbContext.getHelper();
            if (tClass != null && helper != null) {
                try {
                    dao = helper.getDao(tClass);
                } catch (SQLException e) {
                    Logger2.error(this, "cannot getDao for class " + tClass.getName(), e);
                }
            }
        }

        @SuppressWarnings("unchecked")
        D DAO = (D) dao;
        return DAO;
    }

    protected <D extends Dao<T, ?>, T> D getDaoNoCacheWithConfig(
            DatabaseTableConfig<T> tableConfig) {
        // Creates the DAO through the config path, then removes it from DaoManager's cache for
        // this connection source, so a later lookup builds a new one.
        Dao<T, ?> dao = getDaoWithConfig(tableConfig);
        if (dbContext != null && dbContext.getHelper() != null) {
            DaoManager.unregisterDao(dbContext.getHelper().getConnectionSource(), dao);
        }
        @SuppressWarnings("unchecked")
        D DAO = (D) dao;
        return DAO;
    }

    /**
     * Runs the task synchronously through the context and returns its result; null means no
     * context is bound.
     */
    protected DbResult getExecResult(DbTask task) {
        if (dbContext != null) {
            return dbContext.executeNow(task);
        } else {
            return null;
        }
    }

    protected boolean isPrivateDB() {
        return false;
    }

    protected void sendCommand(DbTask task) {
        if (dbContext != null) {
            dbContext.post(task);
        }
    }

    protected void setDbContext(DbContext dbContext) {
        this.dbContext = dbContext;
    }

    /**
     * Requires a bound context with a helper, since neither is checked here.
     */
    protected SQLiteDatabase getSqliteDb() {
        return dbContext.getHelper().getWritableDatabase();
    }
}
