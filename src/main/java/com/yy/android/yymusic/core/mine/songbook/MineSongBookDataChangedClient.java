package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 歌单数据变化监听
 */
public interface MineSongBookDataChangedClient extends CoreClient {

    /**
     * 数据变化类型，添加记录
     */
    public static final int CHANGE_TYPE_ADD = 1;

    /**
     * 数据变化类型，删除记录
     */
    public static final int CHANGE_TYPE_REMOVE = 2;

    /**
     * 数据变化类型，修改记录
     */
    public static final int CHANGE_TYPE_MODIFY = 3;

    /**
     * 数据从DB向本地变化的方法
     */
    public static final int CHANGE_TYPE_DB_UPDATE = 4;

    /**
     * 监听回调函数
     */
    final static String DATA_CHANGE_NOTIFY = "onSongBookDataChanged";

    /**
     * 数据变化通知回调函数
     *
     * @param changeType
     */
    public void onSongBookDataChanged(int changeType);

}
