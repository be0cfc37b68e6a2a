package com.yy.android.yymusic.core.auth.userdb;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.model.UserInfo;

/**
 * getUser with a null id looks up the row flagged current_user. saveUser leaves the saved user as
 * the only row that can still carry that flag.
 */
public interface UserDbService extends CoreService {

	/**
	 * 保存用户信息
	 * 
	 * 用户信息变更在 UserDetailsClient 中接收
	 * 
	 * @return 执行结果
	 */
	DbResult saveUser(UserInfo userDetails);

	/**
	 * 清除当前用户
	 * 
	 * 完成后通过 LoginClient 通知登出
	 */
	void clearCurrentUser(String userId);

	/**
	 * 更新用户头像
	 * 
	 * 用户信息变更在 UserDetailsClient 中接收
	 * 
	 * @return 执行结果
	 */
	DbResult updateAvatar(UserInfo userDetails);

	/**
	 * 
	 * 查询用户信息，userId 为 null 时查询当前用户
	 */
	DbResult getUser(String userId);

	// 更新用户昵称
	DbResult updateNickName(UserInfo userDetails);
}
