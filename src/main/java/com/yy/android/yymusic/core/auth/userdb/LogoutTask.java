/*
 * Database task that logs a user out: it clears the stored last user id and, for a non-null id,
 * sets that user's current_user column to false. On success it notifies LoginClient listeners with
 * onLogout(true) and then switches to the default user's database; onError does nothing, so
 * listeners hear nothing about a failure.
 */
package com.yy.android.yymusic.core.auth.userdb;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.account.LastAccountStore;

final class LogoutTask extends DbTask {

    final UserDbServiceImpl owner;
    final String userId;

    LogoutTask(UserDbServiceImpl owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final void run() throws Exception {
        Dao<UserInfo, String> dao = owner.getDao(UserInfo.class);
        LastAccountStore accountService = DbManager.getAccessor(LastAccountStore.class);
		accountService.clearLastUserId();
        // The last user id is cleared even for a null userId; only the row update is skipped.
        if (this.userId != null) {
            UpdateBuilder<UserInfo, String> statementBuilder = dao.updateBuilder();
            statementBuilder.updateColumnValue("current_user", false);
            statementBuilder.where().eq("user_id", userId);
            statementBuilder.update();
        }
    }

    @Override
    public final void onSuccess(Object v) {
        // Listeners are notified before initDefaultUser runs.
        owner.notifyClients(LoginClient.class, LoginClient.LOGOUT, true);
        DbManager.initDefaultUser(owner.getContext());
    }

    @Override
    public final void onError(CoreError error) {
    }
}
