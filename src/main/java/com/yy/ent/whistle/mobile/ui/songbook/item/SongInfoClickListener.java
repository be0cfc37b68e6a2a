/*
 * Click listener for the recommend button; when a listener is set, it hands the item's song to
 * onSongAction, which is null if the status was null.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;

final class SongInfoClickListener implements View.OnClickListener{

    final RecommendButtonsItem owner;

    SongInfoClickListener(RecommendButtonsItem recommendButtonsItem) {
        this.owner = recommendButtonsItem;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null){
            owner.listener.onSongAction(owner.song);
        }
    }

}
