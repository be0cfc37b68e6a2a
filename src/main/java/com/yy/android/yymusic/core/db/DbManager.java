/*
 * Owns two static DbContexts and binds accessors to them: a core database opened once as core.db,
 * and a user database named userId + ".db". initCore opens the core database, reads the last user
 * id through LastAccountStore and passes it to initUser, which switches the user database only
 * when the name changes. Accessors whose isPrivateDB is true are cached by class, so
 * rebindAccessors can point them at the new user context on each switch; core accessors are not
 * cached. closeAll closes both contexts and empties the cache.
 */
package com.yy.android.yymusic.core.db;

import android.content.Context;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mine.account.LastAccountStore;
import com.yy.android.yymusic.core.utils.Logger;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据库管理器，只使用两个数据库，公共数据库和个人数据库。
 *
 *
 */

public final class DbManager {
    private static DbContext coreDbContext;

    private static DbContext userDbContext;

    private static final Map<Class<? extends BaseDbAccessor>, BaseDbAccessor>
            accessorCache = new ConcurrentHashMap<Class<? extends BaseDbAccessor>,
            BaseDbAccessor>();

    public static void initDefaultUser(Context ctx) {
        initUser(ctx, "0");
    }

    /**
     * A null userId, or one whose name matches the open user database, keeps the current database.
     * For example, switching from "0" to "42" closes 0.db and opens 42.db.
     */
    public static void initUser(Context ctx, String userId) {
        if (userDbContext != null) {
            if (userId == null
                    || ((userId + ".db").equals(userDbContext.getHelper().getDbName()))) {
                return;
            }
        }
        // 取得新数据库名
        if (userId != null) {
            String dbName = userId + ".db";
            if (userDbContext != null) {
                userDbContext.close();
            }
            userDbContext = new UserDbThread("UserDBThread", dbName, ctx);

            // Cached private accessors are rebound before the new context is opened, so none of
            // them keeps the closed one.
            rebindAccessors(userDbContext);
            userDbContext.open();

        } else { // no account, no user private db
            Logger.logInfo("DbManager", "no account no user private db");
        }
    }

    public static void closeAll() {
        if (userDbContext != null) {
            userDbContext.close();
        }
        if (coreDbContext != null) {
            coreDbContext.close();
        }
        if (accessorCache != null) {
            // Once the cache is cleared, private accessors fetched before closeAll are no longer
            // rebound on later user switches.
            accessorCache.clear();
        }
    }

    private static void rebindAccessors(DbContext userDbContext) {
        Set<Entry<Class<? extends BaseDbAccessor>, BaseDbAccessor>> entries =
                accessorCache
                        .entrySet();
        for (Entry<Class<? extends BaseDbAccessor>, BaseDbAccessor> entry : entries) {
            BaseDbAccessor accessor = entry.getValue();
            accessor.setDbContext(userDbContext);
        }
    }

    public static void initCore(Context context) {
        if (coreDbContext == null) {
            // The core context is created only on the first call; later calls go straight to the
            // user-database step.
            coreDbContext = new CoreDbThread("CoreDbThread", "core.db", context);
            coreDbContext.open();
        }
        LastAccountStore lastAccountStore =
                getAccessor(LastAccountStore.class);
        String lastUserId = lastAccountStore.getLastUserId();
        initUser(context, lastUserId);
    }

    /**
     * Each call gets its instance from CoreManager.createService and binds it to a context. Only
     * the first instance stored for a class is rebound on later switches. If no user database is
     * open yet, a private accessor gets a null context, so it returns null DAOs and drops tasks
     * until initUser succeeds.
     */
    public static <T extends BaseDbAccessor> T getAccessor(Class<T> accessorClass) {
        T accessor = CoreManager.createService(accessorClass);
        if (accessor.isPrivateDB()) {
            accessor.setDbContext(userDbContext);
            if (!accessorCache.containsKey(accessorClass)) {
                accessorCache.put(accessorClass, accessor);
            }
        } else {
            accessor.setDbContext(coreDbContext);
        }
        return accessor;
    }
}
