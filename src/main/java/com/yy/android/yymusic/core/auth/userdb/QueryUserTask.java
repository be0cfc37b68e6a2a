/*
 * Database task that loads one UserInfo by id, or the current user when the id is null, and puts
 * it in the task result returned by getUser.
 */
package com.yy.android.yymusic.core.auth.userdb;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.model.UserInfo;

/**
 * 查询用户信息
 * 
 */
final class QueryUserTask extends NoOpDbTask {

    final UserDbServiceImpl owner;

    final String userId;

    QueryUserTask(UserDbServiceImpl owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final void run() throws Exception {
        Dao<UserInfo, String> dao = owner.getDao(UserInfo.class);
        // queryForFirst leaves result.data null when no row matches.
        result.data = UserDbServiceImpl.queryUser(dao, userId);
    }

}
