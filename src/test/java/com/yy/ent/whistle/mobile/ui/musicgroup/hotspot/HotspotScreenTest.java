/*
 * Drives the real main screen under Robolectric against a stub server, which starts before the
 * test and stops after it. The test selects the music-group tab, waits for its fragment, switches
 * that fragment to the hot-topic sub-tab, then waits for the hot-topic fragment and for its
 * adapter to fill. It checks the row count and the first topic's title, then taps that topic.
 * Robolectric only records the start, so the test reads the started intent from the main
 * activity's shadow instead of opening the topic screen.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.hotspot;

import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupMainFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.group.GroupScreenTest;
import com.yy.ent.whistle.mobile.ui.musicgroup.topic.TopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Hot topics (music-group tab, second sub-tab): the seed's hot topics come first, and a tap on a
 * topic opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    @Test
    public void hotTopicsListAndOpenATopic() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        // Tab indexes start at 0, so index 2 is the third tab.
        main.getSupportActionBar().getTabAt(2).select();
        JobTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), MusicGroupMainFragment.class) != null, 10);
        find(main.getSupportFragmentManager(), MusicGroupMainFragment.class)
                .setCurrentTab(MusicGroupMainFragment.MusicGroupTab.HOTSPOT);
        JobTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), HotspotFragment.class) != null, 10);
        HotspotFragment hot = find(main.getSupportFragmentManager(), HotspotFragment.class);
        // The adapter fills only once the hot topics come back from the stub server, so a null
        // adapter and an empty one both mean the test keeps waiting.
        JobTestSupport.waitFor(() -> hot.adapter != null && !hot.adapter.isEmpty(), 15);
        // a divider before each of the four topics
        assertEquals(8, hot.adapter.getCount());
        ListView list = hot.onGetListView();
        // Position 1, because the divider before the first topic takes position 0. A null convert
        // view makes the adapter build a fresh row, whatever is on screen.
        View first = hot.adapter.getView(1, null, list);
        assertEquals("Which harbour song is your favourite?",
                ((TextView) first.findViewById(R.id.title)).getText().toString());
        JobTestSupport.tap(JobTestSupport.shownRow(list, "Which harbour song is your favourite?").findViewById(R.id.wrapper_layout));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        // The topic page reads its topic from this extra, and TopicScreenTest expects the same id
        // there.
        assertEquals("801", open.getStringExtra("topicId"));
    }
}
