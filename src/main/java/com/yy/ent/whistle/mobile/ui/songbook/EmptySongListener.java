/*
 * Keeps a reference to the owning public song book fragment and declares no methods of its own.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.ent.whistle.mobile.ui.songbook.item.RecommendListener;

final class EmptySongListener implements RecommendListener {
    final PublicSongBookFragment fragment;

    EmptySongListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }
}
