/*
 * Handles a tap on a song row in ChooseToPSongsFragment. A song that is already remarked is
 * announced to SelectedRemarkedClient observers by its play song id, and the fragment goes back.
 * Any other song opens the recommend-music screen for the fragment's songbook.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.view.View;
import android.widget.AdapterView;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.SelectedRemarkedClient;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongListItem;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class ToPSongsItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseToPSongsFragment fragment;

    ToPSongsItemClickListener(ChooseToPSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Assumes every adapter item at a tapped position is a SongListItem.
        SongListItem item = (SongListItem) fragment.adapter.getItem(position);
        if (item.isRemarked()) {
            // The observer method is named by a string, so renaming it is not caught by the
            // compiler.
            CoreManager.invokeClients(SelectedRemarkedClient.class,
                    "onSelectedSong", item.getSong().getPlaySongId());
            fragment.goBack();
        } else {
            // The song is cast to SongBaseInfo before it is passed with the songbook id.
            AppNavigator.openRecommendMusic(fragment.getBaseActivity(),
                    fragment.songBookId, (SongBaseInfo) item.getSong());
        }
    }

}
