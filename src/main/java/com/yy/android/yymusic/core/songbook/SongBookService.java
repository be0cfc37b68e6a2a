/*
 * Declares songbook operations: fetching the user's followed and created songbooks from the
 * server, changing one songbook remotely, and caching or reading the songbook list locally.
 */
package com.yy.android.yymusic.core.songbook;

import com.yy.android.yymusic.api.result.musicgroup.PersonalSbkList;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.base.params.SongBookParams;
import com.yy.android.yymusic.core.base.params.SongIdsParams;

public interface SongBookService extends CoreService {

    /**
     * 获得符合规定结果（包含歌单类型的歌单列表）
     */
    public PersonalSbkList getPersonalSbkList() throws CoreException;

    public SongbookVo getSongbook(SongIdsParams params) throws CoreException;

    /**
     * In SongBookServiceImpl the last flag chooses adding versus editing, and the other flag is
     * passed on to the API call.
     */
    public String fetchSongbookText(SongBookParams params, boolean compress, boolean isAdd) throws CoreException;

    /**
     * 将关注的和创建的歌单保存到本地数据库
     */
    public boolean saveSongbookList(PersonalSbkList personalSbkList) throws CoreException;

    public Object[] getCachedSongbooks() throws CoreException;

}
