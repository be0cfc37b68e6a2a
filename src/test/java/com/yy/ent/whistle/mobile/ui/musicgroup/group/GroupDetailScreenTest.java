package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * A group's page, opened from the group list: its header and its feed of public songbooks and
 * topics.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Opens the group from the group list and waits for its header and feed. */
    private static GroupDetailFragment openGroup(MainActivity main, String name) throws Exception {
        GroupFragment groups = GroupScreenTest.openGroupTab(main);
        GroupScreenTest.rowOf(groups, name).findViewById(R.id.wrapper_layout).performClick();
        JobTestSupport.waitFor(() -> GroupScreenTest.find(main.getSupportFragmentManager(), GroupDetailFragment.class) != null, 10);
        GroupDetailFragment detail = GroupScreenTest.find(main.getSupportFragmentManager(), GroupDetailFragment.class);
        // the header and, with a divider before each, Rainy Day Picks and two topics
        JobTestSupport.waitFor(() -> detail.uiGroupVo != null && detail.adapter != null
                && detail.adapter.getCount() == 7, 15);
        return detail;
    }

    @Test
    public void groupPageShowsItsFeed() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        assertEquals("Folk Corner", detail.uiGroupVo.getTitle());
        assertFalse(detail.uiGroupVo.isJoined());
    }
}
