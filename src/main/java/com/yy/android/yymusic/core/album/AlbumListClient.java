package com.yy.android.yymusic.core.album;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.core.CoreClient;

public interface AlbumListClient extends CoreClient {

    public enum RequestType {

        REQUEST_TYPE_DETAILS,

        REQUEST_TYPE_LIST;
    }

    void onGetAlbumInfo(AlbumListClient.RequestType type, ServiceResult<?> result);
}
