/*
 * Click listener for the see-more button; when a listener is set, it passes the item's whole
 * SongStatus, which may be null, to onStatusAction.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;

final class SongStatusClickListener implements View.OnClickListener {

    final RecommendButtonsItem owner;

    SongStatusClickListener(RecommendButtonsItem recommendButtonsItem) {
        this.owner = recommendButtonsItem;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onStatusAction(owner.status);
        }

    }

}
