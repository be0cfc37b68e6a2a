/*
 * Declares an empty service contract for discovery albums, adding nothing beyond CoreService.
 */
package com.yy.android.yymusic.core.discovery.album;

import com.yy.android.yymusic.core.CoreService;

public interface DiscoveryAlbumCallback extends CoreService {

}
