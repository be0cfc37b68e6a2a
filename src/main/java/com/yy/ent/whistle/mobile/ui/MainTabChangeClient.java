/*
 * Callback for asking the main screen to switch tab; the method's name is also kept as a string
 * constant.
 */
package com.yy.ent.whistle.mobile.ui;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 主页面tab（Fragment）切换ui对外接口
 */
public interface MainTabChangeClient extends CoreClient {

    static final String METHOD_SETCURRENTTAB = "setCurrentTab";

    void setCurrentTab(MainFragment.MainTab tab);
}
