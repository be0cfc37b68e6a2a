/*
 * Works for SongBookTagsActivity: given a header id, it resets the item selection and refreshes
 * the group adapter.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.tonicartos.widget.stickygridheaders.h;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;

final class TagsHeaderListener implements h {

    final SongBookTagsActivity activity;

    TagsHeaderListener(SongBookTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(long headerId) {
        // Only header id 0 has an effect: the first item is selected and all the others are
        // deselected. Any other id is ignored.
        if (headerId == 0) {
            for (int i = 0; i < activity.mItems.size(); i++) {
                SongTypeItem item = activity.mItems.get(i);
                item.setSelected(i == 0);
            }
            activity.groupAdapter.notifyDataSetChanged();
        }
    }
}
