/*
 * Database task that inserts or updates a user, then marks every other stored user as not current
 * and tells UserDetailsClient listeners about the saved user. The result is true after a save and
 * false when the user or its id is null.
 */
package com.yy.android.yymusic.core.auth.userdb;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.auth.obsevers.UserDetailsClient;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.model.UserInfo;

/**
 * 保存用户信息
 * 
 */
final class SaveUserTask extends NoOpDbTask {

    final UserDbServiceImpl owner;
    final UserInfo user;

    SaveUserTask(UserDbServiceImpl owner, UserInfo user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void run() throws Exception {
        Dao<UserInfo, String> dao = owner.getDao(UserInfo.class);
            if (user == null || user.getUserId() == null) {
                result.data = false;
                return;
            }

            // createOrUpdate inserts a new row or updates the existing row with the same id.
            dao.createOrUpdate(user);

            // 其他用户均不再是活动用户，同一时间内，只能有一个活动用户。
            UpdateBuilder<UserInfo, String> builder = dao.updateBuilder();
            builder.updateColumnValue("current_user", false);
            // The ne filter leaves the saved user's own current_user value as createOrUpdate wrote
            // it.
            builder.where().ne("user_id", user.getUserId());
            builder.update();
            CoreManager.invokeClients(
                    UserDetailsClient.class,
                    "onUserDetailsChanged", user);
            result.data = true;
    }
}
