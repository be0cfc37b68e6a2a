/*
 * Answers the login popup's two buttons by opening the register or the login screen through
 * AppNavigator, starting from the activity given to the constructor.
 */
package com.yy.ent.whistle.mobile.ui.common.dialog;

import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.LoginPopupListener;

/**
 * 登录弹窗按钮回调。
 *
 */
public final class LoginCallback implements LoginPopupListener {
	
	/**
	 * 界面。
	 */
	private BaseActivity activity;
	
	/**
	 * @param activity
			界面
	 */
	public LoginCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRegister() {
		// 跳转到注册的界面。
		AppNavigator.openRegisterScreen(this.activity);
	}

	@Override
	public final void onLogin() {
		// 跳转到登陆的界面。
		AppNavigator.openLoginScreen(this.activity);
	}
	
}
