/*
 * Holds a reference to SongBookTagsActivity as a SongTypeListener and overrides no methods here.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.ent.whistle.mobile.ui.songbook.adapter.SongTypeListener;

final class TagsActivityListener implements SongTypeListener {

    final SongBookTagsActivity activity;

    TagsActivityListener(SongBookTagsActivity activity) {
        this.activity = activity;
    }
}
