/*
 * Runs the topic screen under Robolectric against a stub server, reaching it as a user would: main
 * screen, music-group tab, hot topics, first topic. Robolectric only records the intent that the
 * main screen starts. So openFirstHotTopic builds TopicActivity from that intent itself and keeps
 * the controller in the static pageScreen, where a test can recreate it. shows builds every
 * adapter row anew and searches its text, so rows off screen count too. Two tests seed the stub
 * server's comment map through reflection before the page opens; the server reads that same map.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import static com.yy.ent.whistle.mobile.JobTestSupport.signIn;
import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static com.yy.ent.whistle.mobile.JobTestSupport.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupMainFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.group.GroupDetailFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.group.GroupScreenTest;
import com.yy.ent.whistle.mobile.ui.musicgroup.hotspot.HotspotFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;


/**
 * A topic's page opened from the hot topics: the topic with its comments (comment SDK), and a
 * signed-in user's comment sent from the quick comment bar shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    /**
     * Builds each row with a null convert view, so a row counts whether or not it is on screen.
     * When the ListView has header views, its adapter wraps them, so header text counts as well.
     */
    private static boolean shows(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (hasText(list.getAdapter().getView(i, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    /** The topic page openFirstHotTopic opened last. */
    private static ActivityController<TopicActivity> pageScreen;

    /** Main screen, music-group tab, hot topics, tap on the first topic: its page. */
    private static TopicFragment openFirstHotTopic(MainActivity main) throws Exception {
        main.getSupportActionBar().getTabAt(2).select();
        JobTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), MusicGroupMainFragment.class) != null, 10);
        find(main.getSupportFragmentManager(), MusicGroupMainFragment.class)
                .setCurrentTab(MusicGroupMainFragment.MusicGroupTab.HOTSPOT);
        JobTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), HotspotFragment.class) != null, 10);
        HotspotFragment hot = find(main.getSupportFragmentManager(), HotspotFragment.class);
        ListView hotList = hot.onGetListView();
        // A count above the header count plus 2 means at least three non-header rows, which takes
        // the list past the first divider and topic.
        JobTestSupport.waitFor(() -> hotList.getAdapter() != null
                && hotList.getAdapter().getCount() > hotList.getHeaderViewsCount() + 2, 15);
        JobTestSupport.tap(JobTestSupport.shownRow(hotList, "Which harbour song is your favourite?").findViewById(R.id.wrapper_layout));
        Intent open = shadowOf(main).getNextStartedActivity();
        // setup() runs the activity through create, start, resume and visible. The controller is
        // kept so theMenuOfOnesOwnCommentClosesWhenTheScreenTurns can recreate this same page.
        pageScreen = Robolectric.buildActivity(TopicActivity.class, open).setup();
        TopicActivity page = pageScreen.get();
        JobTestSupport.waitFor(() -> find(page.getSupportFragmentManager(), TopicFragment.class) != null, 10);
        TopicFragment topic = find(page.getSupportFragmentManager(), TopicFragment.class);
        // The field is set once the topic's details have loaded. Callers go straight to the
        // comments after this wait.
        JobTestSupport.waitFor(() -> topic.topic != null, 15);
        return topic;
    }

    private static ListView comments(TopicFragment topic) {
        // Looks the list up again on every call. After the back press in
        // signedInUserCommentsOnATopic, the topic's view can be rebuilt, so a list found earlier
        // would be stale.
        return ((PullToRefreshListView) topic.commentView.findViewById(R.id.comment_list_view)).getRefreshableView();
    }

    @Test
    public void topicShowsItsComments() throws Exception {
        TopicFragment topic = openFirstHotTopic(JobTestSupport.launchMain());
        // The same id the hot-topic tap put into the intent.
        assertEquals("801", topic.topicId);
        ListView list = comments(topic);
        JobTestSupport.waitFor(() -> shows(list, "Salt Wind for me."), 15);
    }

    /** Signed in, on the first hot topic's page, with the words sent as a comment and shown in its list. */
    private static TopicFragment sendOnFirstHotTopic(String words) throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        signIn(main, "13800000001", "any");
        TopicFragment topic = openFirstHotTopic(main);
        ListView list = comments(topic);
        JobTestSupport.waitFor(() -> shows(list, "Salt Wind for me."), 15);
        // Checked before sending, so the wait below shows that this send added the row and that it
        // was not there already.
        assertFalse(shows(list, words));
        ((TextView) topic.commentView.findViewById(R.id.comment_input_text)).setText(words);
        JobTestSupport.tap(topic.commentView.findViewById(R.id.comment_send_btn));
        JobTestSupport.waitFor(() -> shows(list, words), 15);
        return topic;
    }

    @Test
    public void signedInUserCommentsOnATopic() throws Exception {
        TopicFragment topic = sendOnFirstHotTopic("Harbour Lights, always.");
        ListView list = comments(topic);
        // The header's group link opens the group over the topic; back again, the topic shows the
        // comments the server holds, the sent one among them, and their count.
        JobTestSupport.tapText((TextView) JobTestSupport.shownRow(list, "Which harbour song is your favourite?").findViewById(R.id.creator), "Folk Corner");
        JobTestSupport.waitFor(() -> find(topic.getActivity().getSupportFragmentManager(), GroupDetailFragment.class) != null, 10);
        // Pops the group page off the topic's activity.
        topic.getActivity().onBackPressed();
        // "Comments (2)" is the seeded comment plus the one just sent. getView() is checked first
        // because the fragment has no view while it is being rebuilt.
        JobTestSupport.waitFor(() -> topic.getView() != null && shows(comments(topic), "Harbour Lights, always.")
                && shows(comments(topic), "Comments (2)"), 15);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void commentsThatFailToLoadOfferARetryThatLoadsThem() throws Exception {
        // a stored comment on the topic that the server can't read: its comment page fails
        Map<String, JsonObject> stored = (Map<String, JsonObject>) field(StubServer.get().getStore(), "comments");
        JsonObject broken = new JsonObject();
        // Only id and targetId are set. The comments in the paging test also carry content, userId
        // and time.
        broken.addProperty("id", "599");
        broken.addProperty("targetId", "801");
        stored.put("599", broken);
        TopicFragment topic = openFirstHotTopic(JobTestSupport.launchMain());
        ListView list = comments(topic);
        // Takes the failure text from the comment SDK's own resources instead of writing the words
        // here.
        String failed = topic.getString(com.yy.android.yymusic.commentsdk.R.string.comment_loading_fail);
        JobTestSupport.waitFor(() -> shows(list, failed), 15);
        // Removed before the retry, so the next load has only readable comments.
        stored.remove("599");
        // The failure row's wrapper is what takes the retry tap.
        JobTestSupport.tap(JobTestSupport.shownRow(list, failed).findViewById(R.id.blank_item_wrapper));
        JobTestSupport.waitFor(() -> shows(list, "Salt Wind for me."), 15);
    }

    @Test
    public void theMenuOfOnesOwnCommentClosesWhenTheScreenTurns() throws Exception {
        TopicFragment topic = sendOnFirstHotTopic("Harbour Lights, always.");
        // A tap on the user's own comment opens the menu dialog, which is then found by its tag.
        JobTestSupport.tap(JobTestSupport.shownRow(comments(topic), "Harbour Lights, always."));
        android.support.v4.app.DialogFragment menu = (android.support.v4.app.DialogFragment) topic.getActivity()
                .getSupportFragmentManager().findFragmentByTag("DialogFragmentCommentMenu");
        // The delete item appears because the comment is the signed-in user's own.
        assertEquals(topic.getString(R.string.delete_comment_item),
                ((TextView) menu.getDialog().findViewById(R.id.delete_item)).getText().toString());
        // turned, the screen is made anew: the menu no longer knows its comment and closes
        pageScreen.recreate();
        // Runs the work posted to the main looper during recreation, such as the dialog's
        // dismissal, before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Looks in the recreated activity's fragment manager, not the old one's.
        org.junit.Assert.assertNull(pageScreen.get().getSupportFragmentManager().findFragmentByTag("DialogFragmentCommentMenu"));
    }

    /**
     * getDeclaredField looks only at the runtime class of owner, not its superclasses, so the
     * field must be declared there.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTopicPulledToItsEndShowsEachCommentOnceWithOneSentThereLast() throws Exception {
        // eleven more comments on the topic, one after the other: two pages
        List<String> expected = new ArrayList<String>(List.of("Salt Wind for me."));
        Map<String, JsonObject> stored = (Map<String, JsonObject>) field(StubServer.get().getStore(), "comments");
        for (int i = 1; i <= 11; i++) {
            JsonObject c = new JsonObject();
            // "50" + i gives "501" to "509", then "5010" and "5011". Each is distinct, and none
            // equals "599" from the retry test.
            c.addProperty("id", "50" + i);
            c.addProperty("targetId", "801");
            c.addProperty("content", "Comment " + i);
            c.addProperty("userId", "10002");
            // Times rise with i, so Comment 1 is the oldest. The expected list keeps the same
            // oldest-first order, with the sent comment, the newest, last.
            c.addProperty("time", 1418381000000L + i);
            stored.put("50" + i, c);
            expected.add("Comment " + i);
        }
        expected.add("Harbour Lights, always.");
        MainActivity main = JobTestSupport.launchMain();
        signIn(main, "13800000001", "any");
        TopicFragment topic = openFirstHotTopic(main);
        ListView list = comments(topic);
        // Waits until the first load of comments is in before sending.
        JobTestSupport.waitFor(() -> shows(list, "Comment 9"), 15);
        ((TextView) topic.commentView.findViewById(R.id.comment_input_text)).setText("Harbour Lights, always.");
        JobTestSupport.tap(topic.commentView.findViewById(R.id.comment_send_btn));
        // 16 is the store's size once the eleven added comments and the sent one are all in. The
        // test waits on the store because the sent comment does not yet show in the list.
        JobTestSupport.waitFor(() -> stored.size() == 16, 15);
        // scrolled to its end, the list is pulled up for the next page
        JobTestSupport.waitFor(() -> {
            // Each poll scrolls by one list height until the last row is fully inside the list.
            // Pulling up for the next page needs the list at its end.
            list.scrollListBy(list.getHeight());
            return list.getLastVisiblePosition() == list.getCount() - 1
                    && list.getChildAt(list.getChildCount() - 1).getBottom() <= list.getHeight();
        }, 5);
        JobTestSupport.pull(topic.commentView.findViewById(R.id.comment_list_view), 400, 100);
        JobTestSupport.waitFor(() -> shows(list, "Harbour Lights, always."), 15);
        List<String> rows = new ArrayList<String>();
        // Every row is checked against every expected text. A comment shown twice is recorded
        // twice, so the equality check catches both repeats and wrong order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            for (String words : expected) {
                if (hasText(list.getAdapter().getView(i, null, list), words)) {
                    rows.add(words);
                }
            }
        }
        assertEquals(expected, rows);
    }
}
