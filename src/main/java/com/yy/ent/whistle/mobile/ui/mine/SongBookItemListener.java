/*
 * Forwards song book row clicks to the owning list's onSongBookClicked, so each subclass decides
 * what happens; the menu click is accepted and ignored.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.ui.mine.adapter.OnSongBookClickListener;

final class SongBookItemListener implements OnSongBookClickListener{

    final AbstractSongBookList owner;
    
    SongBookItemListener(AbstractSongBookList abstractSongBookList) {
        this.owner = abstractSongBookList;
    }

    @Override
    public void onMenuClick() {
    }

    @Override
    public void onItemClick(SongBookInfo songBook) {
        owner.onSongBookClicked(songBook);
    }

}
