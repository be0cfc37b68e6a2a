package com.yy.android.yymusic.core.utils;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.utils.IConnectivityCore.ConnectivityState;

/**
 * 网络状态通知客户端，所有需要监听网络变化的client均需实现
 * 
 */
public interface IConnectivityClient extends CoreClient {

	/**
	 * 处理网络变化时的通知事件
	 * 
	 * @param from 变化前的网络状态
	 * @param to 变化后的网络状态
	 */
	void onConnectivityChange(ConnectivityState from, ConnectivityState to);
}
