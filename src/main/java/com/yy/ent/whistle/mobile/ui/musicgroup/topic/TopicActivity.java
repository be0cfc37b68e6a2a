/*
 * Reuses the AlbumSongGroupActivity host by returning TopicFragment from getFragmentClass as the
 * screen it shows.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.support.v4.app.Fragment;

import com.yy.ent.whistle.mobile.ui.albums.AlbumSongGroupActivity;

/**
 * Hosts TopicFragment for one topic (extra topicId).
 */
public class TopicActivity extends AlbumSongGroupActivity {

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return TopicFragment.class;
    }
}
