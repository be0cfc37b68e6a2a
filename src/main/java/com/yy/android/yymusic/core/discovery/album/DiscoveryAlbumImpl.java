/*
 * Empty album service implementation, taking all behaviour from CoreErrorChecker.
 */
package com.yy.android.yymusic.core.discovery.album;

import com.yy.android.yymusic.core.CoreErrorChecker;

public class DiscoveryAlbumImpl extends CoreErrorChecker implements DiscoveryAlbumCallback {

}
