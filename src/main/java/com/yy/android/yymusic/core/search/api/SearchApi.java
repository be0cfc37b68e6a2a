/*
 * Service contract for the two search calls: song results by keyword and page, and keyword
 * suggestions. Both report failures by throwing CoreException.
 */
package com.yy.android.yymusic.core.search.api;

import com.yy.android.yymusic.api.vo.base.SearchSongList;
import com.yy.android.yymusic.api.vo.base.SearchSuggestList;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

/**
 * 搜索API service接口
 */
public interface SearchApi extends CoreService {

    public abstract SearchSongList searchSongs(String keywords, int page) throws CoreException;

    public abstract SearchSuggestList searchSuggest(String keywords) throws CoreException;

}
