/*
 * Playback failure for a missing file that may carry the song. The message constructor leaves song
 * null, and PlayExceptionHandler checks for that before deleting the song's record.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

import com.yy.android.yymusic.core.play.song.SongInfo;

public class FileNotExistToPlayException extends PlayException {
    
    private SongInfo song;

    public FileNotExistToPlayException(SongInfo song) {
        this.song = song;
    }

    public FileNotExistToPlayException(String detailMessage) {
        super(detailMessage);
    }

    public SongInfo getSong() {
        return song;
    }
    
}
