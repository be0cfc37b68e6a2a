package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.topic.CreateTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * A group's page, opened from the group list: its header and its feed of public songbooks and
 * topics; its members panel (join state, leaving the group, creating a topic).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    /** Opens the group from the group list and waits for its header and feed. */
    private static GroupDetailFragment openGroup(MainActivity main, String name) throws Exception {
        GroupFragment groups = GroupScreenTest.openGroupTab(main);
        GroupScreenTest.rowOf(groups, name).findViewById(R.id.wrapper_layout).performClick();
        JobTestSupport.waitFor(() -> JobTestSupport.find(main.getSupportFragmentManager(), GroupDetailFragment.class) != null, 10);
        GroupDetailFragment detail = JobTestSupport.find(main.getSupportFragmentManager(), GroupDetailFragment.class);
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

    /** The header row, drawn afresh from the page's adapter. */
    private static View header(GroupDetailFragment detail) {
        return detail.adapter.getView(0, null, detail.onGetListView());
    }

    /** A tap on the header opens the members panel. */
    private static View openPanel(GroupDetailFragment detail) {
        View panel = detail.getView().findViewById(R.id.drop_down_layout);
        assertEquals(View.GONE, panel.getVisibility());
        header(detail).findViewById(R.id.root_view).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        return panel;
    }

    @Test
    public void creatorsOwnGroupPageShowsHerAsMember() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000001", "any");
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        assertEquals("\u5df2\u52a0\u5165", ((TextView) header(detail).findViewById(R.id.btn_join)).getText().toString());
        View add = main.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        View panel = openPanel(detail);
        assertEquals("Created by Ada", ((TextView) panel.findViewById(R.id.creator)).getText().toString());
    }

    @Test
    public void memberLeavesTheGroupFromItsPage() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000002", "any");
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        View exit = openPanel(detail).findViewById(R.id.btn_exit);
        assertEquals(View.VISIBLE, exit.getVisibility());
        ShadowToast.reset();
        exit.performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 15);
        assertEquals(main.getString(R.string.music_group_exit_success_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("\u52a0\u5165", ((TextView) header(detail).findViewById(R.id.btn_join)).getText().toString());
        assertEquals(View.GONE, exit.getVisibility());
    }

    @Test
    public void memberCreatesATopicThatShowsInTheGroup() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000001", "any");
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        openPanel(detail).findViewById(R.id.create_topic).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        CreateTopicActivity create = Robolectric.buildActivity(CreateTopicActivity.class, open).setup().get();
        ((TextView) create.findViewById(R.id.topic_title)).setText("Songs for a long walk");
        ((TextView) create.findViewById(R.id.topic_content)).setText("Start with Slow Train North.");
        ShadowToast.reset();
        create.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text).performClick();
        JobTestSupport.waitFor(() -> create.isFinishing() || ShadowToast.getLatestToast() != null, 15);
        assertTrue("publish: " + ShadowToast.getTextOfLatestToast(), create.isFinishing());
        // pulled down, the page shows the new topic after the header and a divider
        JobTestSupport.pullDownUntil(detail.pullListView, () -> detail.adapter.getCount() == 9, 15);
        assertEquals("Songs for a long walk", ((TextView) detail.adapter.getView(2, null, detail.onGetListView())
                .findViewById(R.id.title)).getText().toString());
    }
}
