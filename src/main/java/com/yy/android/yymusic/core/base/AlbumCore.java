/*
 * Declares the album service: one call that fetches an album by id as an HTTP response, or throws
 * CoreException.
 */
package com.yy.android.yymusic.core.base;

import com.yy.android.yymusic.api.result.base.AlbumResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.http.HttpResponse;

/**
 * 专辑接口
 */
public interface AlbumCore extends CoreService {

    public HttpResponse<AlbumResult> getAlbum(String albumId) throws CoreException;
}
