/*
 * Background loader that fetches keyword suggestions for one fixed keyword from the search service
 * and wraps them for the UI; a service failure surfaces as CoreException from the load method.
 */
package com.yy.android.yymusic.core.search.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.SearchSuggestList;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.search.api.SearchApi;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 搜索建议数据加载器
 * 
 */

public class SearchSuggestLoader extends UIResponseAsyncDataLoader<SearchSuggestList> {

    private SearchApi searchApi;

    private String keyword;
    
    public SearchSuggestLoader(Context context, String keyword) {
        super(context, true);
        this.keyword = keyword;
        this.searchApi = ServiceLocator.getService(SearchApi.class);
    }

    @Override
    protected LoaderResult<Result2<SearchSuggestList>> loadInBackgroundSafety()
            throws CoreException {
        // 拉取网络数据
        SearchSuggestList result = searchApi.searchSuggest(keyword);
        // The service result is wrapped without a null check, so the UI receives whatever the
        // service returned.
        return new LoaderResult<Result2<SearchSuggestList>>(Result2.ofValue(result));
    }

}
