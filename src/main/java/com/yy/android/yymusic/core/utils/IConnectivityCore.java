/*
 * Core network status service, which defines the states passed as before and after in connectivity
 * change notifications.
 */
package com.yy.android.yymusic.core.utils;

import com.yy.android.yymusic.core.CoreService;

/**
 * 网络状态接口
 * 
 */
public interface IConnectivityCore extends CoreService {

	public enum ConnectivityState {
		NetworkUnavailable, // 无网络
		ConnectedViaMobile, // 连接移动网络
		ConnectedViaWifi, // 连接Wifi
		ConnectedViaOther, // 网络已连接，但是不确定是哪类型的。。
	}
}
