/*
 * Callback contract a client implements to receive an album segment result; the string constant
 * spells that callback's method name.
 */
package com.yy.android.yymusic.core.discovery.album;

import com.yy.android.yymusic.api.result.discover.AlbumSegmentResult;
import com.yy.android.yymusic.core.CoreClient;

public interface DiscoveryAlbumClient extends CoreClient {

    static final String METHOD_ONGETALBUMLIST = "onGetAlbumList";

    void onGetAlbumList(AlbumSegmentResult result);

}
