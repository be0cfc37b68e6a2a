/*
 * Toggles a tag tapped in the ChooseTagsFragment grid and keeps each TagGridAdapter row's selected
 * flags in step with the fragment's checkedTags map. It scans the adapter rows for the first tag
 * whose music-type id matches the tapped item, flips that tag, and redraws the list once.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;
import com.yy.ent.whistle.mobile.ui.common.list.ItemClickCallback;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.TagGridAdapter;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class ChooseTagsItemClickListener implements
        ItemClickCallback {
    final ChooseTagsFragment fragment;

    ChooseTagsItemClickListener(ChooseTagsFragment choosetagsfragment) {
        fragment = choosetagsfragment;
    }

    @Override
    public final void onItemClick(Object obj) {
        SongTypeItem songtypeitem = (SongTypeItem) obj;
        int l = fragment.adapter.getCount();
        // The label lets the inner loop move to the next row after all three slots of the current
        // row are checked without a match.
        label0: for (int k = 0; k < l; k++) {
            if (!(fragment.adapter.getListItem(k) instanceof TagGridAdapter)) {
                continue;
            }
            TagGridAdapter taggridadapter = (TagGridAdapter) fragment.adapter
                    .getListItem(k);
            int i = 0;

            do {
                // each row holds three tags
                if (i >= 3) {
                    continue label0;
                }
                SongTypeItem songtypeitem1 = taggridadapter
                        .getTag(i);
                // Null slots in a short row are skipped. Matching compares music-type ids, not
                // object identity.
                if (songtypeitem1 == null || !songtypeitem1.getMusicType().getId()
                        .equals(songtypeitem.getMusicType().getId())) {
                    i++;
                    continue;
                }
                // Deselecting is always allowed. Selecting needs fewer than three checked tags, so
                // with three already checked a fourth tap only shows the overflow toast and
                // changes nothing.
                if (taggridadapter.getTag(i).selected) {
                    taggridadapter.getTag(i).setSelected(false);
                    if (fragment.checkedTags
                            .containsKey(taggridadapter.getTag(i)
                                    .getMusicType().getId())) {
                        fragment.checkedTags
                                .remove(taggridadapter.getTag(i)
                                        .getMusicType().getId());
                    }
                }
                else if (fragment.checkedTags.size() < 3) {
                    taggridadapter.getTag(i).setSelected(true);
                    if (!fragment.checkedTags
                            .containsKey(taggridadapter.getTag(i)
                                    .getMusicType().getId())) {
                        fragment.checkedTags.put(taggridadapter.getTag(i)
                                .getMusicType().getId(),
                                taggridadapter.getTag(i).getMusicType());
                    }
                }
                else {
                    ToastUtils.showToast(fragment.getActivity(),
                            R.string.choose_tags_overflow);
                }
                // Only the first match is toggled before returning. If no row matches, nothing is
                // redrawn.
                fragment.adapter.notifyDataSetChanged();
                return;
            } while (true);
        }
    }
}
