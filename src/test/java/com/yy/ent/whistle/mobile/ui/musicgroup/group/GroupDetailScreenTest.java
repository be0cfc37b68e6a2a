/*
 * Drives a group's page inside MainActivity against the stub server started before each test. The
 * page is reached from the group tab, and openGroup waits for both the loaded group data and an
 * adapter holding the expected row count before anything is asserted. Tests read the page through
 * the fragment's adapter and list view, sign in where membership matters, and watch toasts and
 * started intents for the results of taps. One test edits the server's store by reflection before
 * the app launches, so the page loads with nothing posted.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.photoselector.MultiImageSelectorActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.topic.CreateTopicActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.topic.TopicActivity;
import com.yy.ent.whistle.mobile.ui.songbook.PublicSongBookFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import stubserver.StubServer;


/**
 * A group's page, opened from the group list: its header and its feed of public songbooks and
 * topics; its members panel (join state, leaving the group, creating a topic).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailScreenTest {

    /**
     * The server is started here and stopped in tearDown, so every test begins with the app's
     * requests answered by it.
     */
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
        return openGroup(main, name, 7); // the header and, with a divider before each, Rainy Day Picks and two topics
    }

    /**
     * rows is the full adapter count with the header included. The group's row is found by name
     * through GroupScreenTest's helpers, which first wait for the list to match the current
     * sign-in state.
     */
    private static GroupDetailFragment openGroup(MainActivity main, String name, int rows) throws Exception {
        GroupFragment groups = GroupScreenTest.openGroupTab(main);
        JobTestSupport.tap(GroupScreenTest.rowOf(groups, name).findViewById(R.id.wrapper_layout));
        // The fragment appears some time after the tap, so it is looked up only after waiting for
        // it to exist.
        JobTestSupport.waitFor(() -> JobTestSupport.find(main.getSupportFragmentManager(), GroupDetailFragment.class) != null, 10);
        GroupDetailFragment detail = JobTestSupport.find(main.getSupportFragmentManager(), GroupDetailFragment.class);
        // All three conditions are needed: the adapter can exist, with fewer rows, while the group
        // data or the feed is still loading.
        JobTestSupport.waitFor(() -> detail.uiGroupVo != null && detail.adapter != null
                && detail.adapter.getCount() == rows, 15);
        return detail;
    }

    @Test
    public void groupPageShowsItsFeed() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        assertEquals("Folk Corner", detail.uiGroupVo.getTitle());
        assertFalse(detail.uiGroupVo.isJoined());

        // Its songbook opened and back: the page shows its posts again, and a post opens.
        JobTestSupport.tap(JobTestSupport.shownRow(detail.onGetListView(), "Rainy Day Picks"));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof PublicSongBookFragment, 10);
        main.onBackPressed();
        // After going back, the page must be on top again with all 7 rows before the topic row is
        // tapped.
        JobTestSupport.waitFor(() -> main.getTopFragment() == detail && detail.adapter.getCount() == 7, 15);
        JobTestSupport.tap(JobTestSupport.shownRow(detail.onGetListView(), "Folk songs for learning guitar"));
        // A topic opens as its own activity, so it shows up as a started intent carrying the topic
        // id rather than as a new top fragment.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("802", open.getStringExtra("topicId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGroupWithNothingPostedSaysSo() throws Exception {
        // nothing was ever posted in Jazz Club
        Object store = StubServer.get().getStore();
        // The topics and public songbooks maps are fields of the store reached by reflection.
        // Every entry whose groupId is 703 is removed before the app first loads that group's
        // feed.
        for (String kept : new String[] {"topics", "psbooks"}) {
            java.lang.reflect.Field f = store.getClass().getDeclaredField(kept);
            f.setAccessible(true);
            ((Map<String, JsonObject>) f.get(store)).values().removeIf(o -> "703".equals(o.get("groupId").getAsString()));
        }
        MainActivity main = JobTestSupport.launchMain();
        // With nothing posted, the adapter holds only the header row, so openGroup waits for a
        // count of 1.
        View empty = openGroup(main, "Jazz Club", 1).getView().findViewById(R.id.empty_view);
        // The view must be shown and laid out with a height, not just marked visible, before its
        // text is checked.
        JobTestSupport.waitFor(() -> empty.isShown() && empty.getHeight() > 0, 15);
        assertTrue(JobTestSupport.hasText(empty, main.getString(R.string.no_list_data)));
    }

    /** The header row, drawn afresh from the page's adapter. */
    private static View header(GroupDetailFragment detail) {
        // A null convertView makes the adapter inflate a new row, so the row reflects the current
        // join state rather than a recycled view.
        return detail.adapter.getView(0, null, detail.onGetListView());
    }

    /** A tap on the header opens the members panel. */
    private static View openPanel(GroupDetailFragment detail) {
        View panel = detail.getView().findViewById(R.id.drop_down_layout);
        // The panel starts hidden and is opened by the header's root view; asserting both states
        // shows that this tap opened it.
        assertEquals(View.GONE, panel.getVisibility());
        JobTestSupport.tap(JobTestSupport.shownRow(detail.onGetListView(), detail.uiGroupVo.getTitle())
                .findViewById(R.id.root_view));
        assertEquals(View.VISIBLE, panel.getVisibility());
        return panel;
    }

    @Test
    public void creatorsOwnGroupPageShowsHerAsMember() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000001", "any");
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        assertEquals("\u5df2\u52a0\u5165", ((TextView) header(detail).findViewById(R.id.btn_join)).getText().toString());
        // The action bar's right button, the add entry, is visible to this signed-in member.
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
        // The toasts are reset so that the wait below sees only the toast produced by leaving.
        ShadowToast.reset();
        JobTestSupport.tap(exit);
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 15);
        assertEquals(main.getString(R.string.music_group_exit_success_tip), ShadowToast.getTextOfLatestToast());
        // A header drawn afresh after leaving shows the join label again, and the exit button is
        // hidden.
        assertEquals("\u52a0\u5165", ((TextView) header(detail).findViewById(R.id.btn_join)).getText().toString());
        assertEquals(View.GONE, exit.getVisibility());
    }

    @Test
    public void memberCreatesATopicThatShowsInTheGroup() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JobTestSupport.signIn(main, "13800000001", "any");
        GroupDetailFragment detail = openGroup(main, "Folk Corner");
        JobTestSupport.tap(openPanel(detail).findViewById(R.id.create_topic));
        Intent open = shadowOf(main).getNextStartedActivity();
        // The create-topic screen is built from the captured intent, so it receives the extras the
        // panel sent.
        CreateTopicActivity create = Robolectric.buildActivity(CreateTopicActivity.class, open).setup().get();
        ((TextView) create.findViewById(R.id.topic_title)).setText("Songs for a long walk");
        ((TextView) create.findViewById(R.id.topic_content)).setText("Start with Slow Train North.");
        // a photo from the picker (its answer is the system's part)
        GridView photos = (GridView) create.findViewById(R.id.photo_grid);
        // The grid's first cell opens the photo picker.
        JobTestSupport.tap(photos.getChildAt(0));
        Intent picker = shadowOf(create).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // A real 4x4 PNG is written to the cache, so the path handed back points to a readable
        // image file.
        File picture = new File(create.getCacheDir(), "walk.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered as an activity result holding a list with one path.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<String>(Arrays.asList(picture.getPath()))));
        // Picking one photo raises the grid's count to 2, so the grid holds one cell besides the
        // photo.
        assertEquals(2, photos.getAdapter().getCount());
        ShadowToast.reset();
        JobTestSupport.tap(create.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text));
        // The wait also stops on a toast, so a failed publish ends early and the assertion message
        // carries that toast's text.
        JobTestSupport.waitFor(() -> create.isFinishing() || ShadowToast.getLatestToast() != null, 15);
        assertTrue("publish: " + ShadowToast.getTextOfLatestToast(), create.isFinishing());
        // pulled down, the page shows the new topic after the header and a divider
        JobTestSupport.pullDownUntil(detail.pullListView, () -> detail.adapter.getCount() == 9, 15);
        // Position 2 holds the new topic: the header is at 0 and its divider at 1. The count grows
        // from 7 to 9 because the topic arrives with its own divider.
        assertEquals("Songs for a long walk", ((TextView) detail.adapter.getView(2, null, detail.onGetListView())
                .findViewById(R.id.title)).getText().toString());
    }
}
