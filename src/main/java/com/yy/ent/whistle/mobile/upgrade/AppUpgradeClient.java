package com.yy.ent.whistle.mobile.upgrade;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 应用升级状态的回调。UpgradeManager 每次查询到结果后通过 CoreManager 通知所有注册的页面。
 */
public interface AppUpgradeClient extends CoreClient {

    /**
     * @param hasUpgradeVersion true：服务器上有比当前更新的版本
     */
    void onAppUpgradeChanged(boolean hasUpgradeVersion);
}
