/*
 * Background loader for one page of song search results: it fetches the page from the search
 * service, reads the songs stored under songbook id "-1", and hands both lists to a
 * SongStateHolder, which builds per-song statuses. The statuses and the service's more-pages flag
 * are wrapped in a SearchResultState for the UI.
 */
package com.yy.android.yymusic.core.search.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.SearchSongList;
import com.yy.android.yymusic.api.vo.base.SearchSongVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.common.song.SongStateHolder;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.search.api.SearchApi;
import com.yy.android.yymusic.core.search.model.SearchResultState;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲搜索数据加载器
 * 
 */

public class SearchSongLoader extends UIResponseAsyncDataLoader<SearchResultState> {

    private SongBookSongsDao songbookDao;

    private SearchApi searchApi;

    private int page;

    private String keyword;

    /**
     * Reused across loads; each load sets both lists again before building statuses.
     */
    private SongStateHolder songListHolder;

    public SearchSongLoader(Context context, int page, String keyword) {
        super(context);
        this.page = page;
        this.keyword = keyword;
        // Both dependencies are resolved once in the constructor, and page and keyword stay fixed,
        // so another page needs a new loader.
        this.searchApi = ServiceLocator.getService(SearchApi.class);
        this.songbookDao =
                (SongBookSongsDao) DbManager.getAccessor(SongBookSongsDaoImpl.class);

        songListHolder = new SongStateHolder();
    }

    @Override
    protected LoaderResult<Result2<SearchResultState>> loadInBackgroundSafety()
            throws CoreException {
        // 拉取网络数据
        SearchSongList result = searchApi.searchSongs(keyword, page);

        // 查询数据库中的歌曲
        DbResult dbResult = songbookDao.queryBySongBookId("-1");
        // A null query result gives a null list, which is passed to the holder as is.
        List<SongBaseInfo> allDbSongs = dbResult != null ? (List<SongBaseInfo>) dbResult.data : null;
        
        // Stays null when the page has no results, and null entries are skipped, so songs may be
        // shorter than the page list.
        List<SongBaseInfo> songs = null;
        List<SearchSongVo> list = result.getResult();
        if (!CollectionUtils.isEmpty(list)) {
            songs = new ArrayList<SongBaseInfo>();
            for (SearchSongVo searchSong : list) {
                if (searchSong != null) {
                    songs.add(new SongBaseInfo(searchSong));
                }
            }
        }
        
        songListHolder.setSongs(songs);
        songListHolder.setAllSongs(allDbSongs);
        // Built after both setters, so the statuses reflect this load's search list and stored
        // list.
        SearchResultState state = new SearchResultState(result.isMore(), songListHolder.buildStatuses());
        return new LoaderResult<Result2<SearchResultState>>(Result2.ofValue(state));
    }

}
