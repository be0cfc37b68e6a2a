package com.yy.ent.whistle.mobile.receiver.connective;

/**
 * 网络类型变化回调，同类型网络之间的切换不会通知。
 */
public interface ConnectiveListener{
    /**
     * 网络恢复触发
     */
    void connectiveWifi();

    /**
     * 手机数据流恢复连接触发
     */
    void connectiveMobileData();

	/**
	 * wifi切换到手机数据流
	 */
	void wifiChange2MobileData();

	/**
	 * 手机数据流切换到wifi
	 */
	void mobileDataChange2Wifi();

    /**
     * 切换到无任何网络
     */
    void change2NoConnection();
}
