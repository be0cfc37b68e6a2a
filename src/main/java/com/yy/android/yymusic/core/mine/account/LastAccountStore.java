/*
 * Keeps the id of the last signed-in user in a private SharedPreferences file; clearing that id
 * also restores the default user in the database.
 */
package com.yy.android.yymusic.core.mine.account;

import android.content.Context;

import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbManager;

/**
 * 保存用户登录成功前最后一次登录的用户
 */
public class LastAccountStore extends BaseDbAccessor {
	
	/**
	 * 登陆前的最后一次用户
	 */
	public final String getLastUserId() {
		// Returns the string "0" when no id has been stored.
		return this.getContext()
			.getSharedPreferences("last_account", Context.MODE_PRIVATE)
			.getString("user_id", "0");
	}
	
	/**
	 * apply() writes asynchronously: the new value is readable at once but may reach disk later.
	 */
	public final void setLastUserId(String userId) {
		this.getContext()
			.getSharedPreferences("last_account", Context.MODE_PRIVATE)
			.edit().putString("user_id", userId).apply();
	}
	
	public final void clearLastUserId() {
		this.getContext()
			.getSharedPreferences("last_account", Context.MODE_PRIVATE)
			.edit().remove("user_id").apply();
		
		// 恢复默认用户
		DbManager.initDefaultUser(this.getContext().getApplicationContext());
	}
	
}
