/*
 * Database accessor for stored users: each method wraps its arguments in a task and hands it to
 * the base accessor. Tasks whose DbResult the caller receives go through getExecResult, while the
 * logout task goes through sendCommand and returns nothing. queryUser is the shared lookup used by
 * the query and update tasks.
 */
package com.yy.android.yymusic.core.auth.userdb;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.model.UserInfo;

import java.sql.SQLException;

public class UserDbServiceImpl extends BaseDbAccessor implements UserDbService {

    @Override
    public final DbResult saveUser(UserInfo user) {
        return getExecResult(new SaveUserTask(this, user));
    }

    @Override
    public final void clearCurrentUser(String userId) {
        // No result comes back here; completion is announced through LoginClient.onLogout by
        // LogoutTask.
        sendCommand(new LogoutTask(this, userId));
    }

    @Override
    public final DbResult updateAvatar(UserInfo user) {
        return getExecResult(new UpdateAvatarTask(this, user));
    }

    @Override
    public final DbResult getUser(String userId) {
        return getExecResult(new QueryUserTask(this, userId));
    }

    // 更新用户昵称
    @Override
    public final DbResult updateNickName(UserInfo user) {
        return getExecResult(new UpdateNickTask(this, user));
    }

    static UserInfo queryUser(Dao<UserInfo, String> dao,
                                      String userId) throws SQLException {
        QueryBuilder<UserInfo, String> query = dao.queryBuilder();
        if (userId != null) {
            query.where().eq("user_id", userId);
        } else {
            // With a null id, the first row flagged current_user is returned; SaveUserTask clears
            // the flag on every other row when it saves a user.
            query.where().eq("current_user", true);
        }
        return query.queryForFirst();
    }

}
