/*
 * Callbacks a public song row sends to its host: a favor toggle with the new state, and taps that
 * carry the song index; isEnabled comes from HeaderClickListener.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.ent.whistle.mobile.ui.common.dialog.HeaderClickListener;

public interface PublicSongListener extends HeaderClickListener {

    void onSongFavorChanged(SongBookSongsInfo song, boolean selected);

    void onSongIndexClick(int songIndex);
}
