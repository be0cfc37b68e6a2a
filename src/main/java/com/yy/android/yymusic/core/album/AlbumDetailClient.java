package com.yy.android.yymusic.core.album;

import com.yy.android.yymusic.api.result.base.AlbumResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

public interface AlbumDetailClient extends CoreService {

    /**
     * 获取唱片数据
     * @return {@link com.yy.android.yymusic.api.result.base.AlbumResult}
     * @throws com.yy.android.yymusic.core.CoreException
     */
    AlbumResult getAlbum(String id) throws CoreException;
}
