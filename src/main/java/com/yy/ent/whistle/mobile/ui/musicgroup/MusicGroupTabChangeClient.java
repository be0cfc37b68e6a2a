/*
 * Callback for switching the music-group tab; METHOD_SETCURRENTTAB names its one method as a
 * string.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 音乐群组 tab切换 对应的回调
 */
public abstract interface MusicGroupTabChangeClient extends CoreClient {

  public static final String METHOD_SETCURRENTTAB=  "setCurrentTab";
  
    /**
     * 设置当前选项卡
     */
    void setCurrentTab(MusicGroupMainFragment.MusicGroupTab musicGroupTab);
}
