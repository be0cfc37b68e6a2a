/*
 * Database task that writes a user's nickname into the nick_name column of the row with the same
 * user id, then tells UserDetailsClient listeners, passing the user re-read from the database. The
 * result is true after the update and false when the user or its id is null.
 */
package com.yy.android.yymusic.core.auth.userdb;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.auth.obsevers.UserDetailsClient;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.model.UserInfo;

/**
 * 更新用户昵称
 * 
 */
final class UpdateNickTask extends NoOpDbTask {

    final UserDbServiceImpl owner;

    final UserInfo user;

    UpdateNickTask(UserDbServiceImpl owner, UserInfo user) {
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

        UpdateBuilder<UserInfo, String> builder = dao.updateBuilder();
        builder.updateColumnValue("nick_name",
                new SelectArg(user.getNickName()));
        builder.where().eq("user_id", user.getUserId());
        builder.update();
        CoreManager.invokeClients(
                UserDetailsClient.class,
                "onUserDetailsChanged",
                UserDbServiceImpl.queryUser(dao, user.getUserId()));
        result.data = true;
    }
}
