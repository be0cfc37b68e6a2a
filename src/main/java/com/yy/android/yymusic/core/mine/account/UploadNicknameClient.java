/*
 * Callback that reports whether a nickname change succeeded and gives the nickname;
 * GET_NICKNAME_RESULT holds the method's name.
 */
package com.yy.android.yymusic.core.mine.account;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 设置昵称的回调
 */
public interface UploadNicknameClient extends CoreClient {
	public final static String GET_NICKNAME_RESULT = "getNickNameResult";
	
	/**
	 * @param newNickName : 昵称
	 */
	public void getNickNameResult(boolean isSuccess, String newNickName);
}
