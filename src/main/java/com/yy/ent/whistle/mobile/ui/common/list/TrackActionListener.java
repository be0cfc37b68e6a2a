/*
 * Receives track action taps, each with the row adapter; its getTrack gives the song.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

public interface TrackActionListener {

    void onFavorite(TrackAdapter track);

    void onDownload(TrackAdapter track);

    void onArtist(TrackAdapter track);

    void onAlbum(TrackAdapter track);

}
