/*
 * Callback that hands listeners the new avatar URL; GET_REMOTE_URI holds that method's name.
 */
package com.yy.android.yymusic.core.mine.account;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 设置头像的回调
 */
public interface UploadAvatarClient extends CoreClient {
	public final static String GET_REMOTE_URI = "getNewAvatar";
	
	public void getNewAvatar(String url);
}
