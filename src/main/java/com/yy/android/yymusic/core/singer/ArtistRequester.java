/*
 * Declares the artist requests: four methods start a request and return its id, while
 * fetchArtistSongs returns the song-list response itself instead of an id.
 */
package com.yy.android.yymusic.core.singer;

import com.yy.android.yymusic.api.result.artist.ArtistSongResult;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.http.HttpResponse;

public interface ArtistRequester extends CoreService {

	public String requestArtistInfo(String id);

	public String requestArtistSongs(String id);

	public HttpResponse<ArtistSongResult> fetchArtistSongs(String id);

	public String requestArtistAlbums(String id);

	public String requestArtistDetails(String id);
}
