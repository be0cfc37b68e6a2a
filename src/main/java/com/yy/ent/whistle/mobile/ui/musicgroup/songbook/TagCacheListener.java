package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.android.yymusic.cache.CacheCallback;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.StringUtils;

/**
 * Reads back what the tag chooser or the name screen left in the cache for this screen: the tags,
 * or the name. They go into the unsaved edits and are shown; the entry is then removed so it is
 * taken only once.
 */
final class TagCacheListener implements CacheCallback {
    final SbkSummaryFragment fragment;

    TagCacheListener(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCacheResult(Object value) throws Exception {
        if (!(value instanceof SongBookInfo) || fragment.tempSbk == null || !fragment.isAdded()) {
            return;
        }
        SongBookInfo info = (SongBookInfo) value;
        if (info.getTagIds() != null) {
            fragment.tempSbk.setTagIds(info.getTagIds());
            fragment.tempSbk.setTagNames(info.getTagNames());
        }
        if (!StringUtils.isEmpty(info.getSongBookName())) {
            fragment.tempSbk.setSongBookName(info.getSongBookName());
        }
        CacheClientFactory.getDefaultClient().remove(
                SbkSummaryFragment.class.getName().concat(SbkSummaryFragment.TAG_KEY));
        fragment.loadSongBookData(null);
    }
}
