/*
 * Receives the SongStatus of the row whose more button was tapped.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;

public interface OnMoreClickListener {
    public void onMoreClick(SongStatus status);
}
