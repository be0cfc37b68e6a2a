package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import static com.yy.ent.whistle.mobile.JobTestSupport.signIn;
import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The group list (music-group tab, first sub-tab): signed out, a tip row and then the
 * recommended groups; signed in, the user's own groups first, and joining a recommended group from
 * its row moves it there (signed out, it asks to log in); a new-content mark shows on the own
 * groups with content newer than the user's last look. Its helpers (sign-in through the app's login screen, the tab, the rows)
 * serve the other screens of this package.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupScreenTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.signOut();
        JobTestSupport.stopServer();
    }

    static GroupFragment openGroupTab(MainActivity main) throws Exception {
        main.getSupportActionBar().getTabAt(2).select();
        JobTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), GroupFragment.class) != null, 10);
        GroupFragment groups = find(main.getSupportFragmentManager(), GroupFragment.class);
        JobTestSupport.waitFor(() -> groups.adapter != null && !groups.adapter.isEmpty(), 15);
        return groups;
    }

    /** A row of the fragment's own adapter (the list view's one counts the pull-to-refresh header too). */
    static View row(GroupFragment groups, int position) {
        return groups.adapter.getView(position, null, groups.onGetListView());
    }

    /**
     * Waits until the list is built for the current sign-in state (it is rebuilt after a sign-in or
     * a join) and gives the row that shows the group as it stands on screen.
     */
    static View rowOf(GroupFragment groups, String group) throws Exception {
        JobTestSupport.waitFor(() -> groups.allGroupContentVo.getRecommendGroups() != null
                && (groups.allGroupContentVo.getMyGroups() != null) == UserManager.getInstance().isLogin()
                && indexOf(groups, group) >= 0, 15);
        return JobTestSupport.shownRow(groups.onGetListView(), group);
    }

    private static int indexOf(GroupFragment groups, String group) {
        for (int i = 0; i < groups.adapter.getCount(); i++) {
            TextView t = (TextView) row(groups, i).findViewById(R.id.title);
            if (t != null && group.contentEquals(t.getText())) {
                return i;
            }
        }
        return -1;
    }

    static String title(GroupFragment groups, int position) {
        return ((TextView) row(groups, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void signedOutSeesTipThenRecommendedGroups() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        GroupFragment groups = openGroupTab(main);
        // tip row, "recommended" header, the three groups
        assertEquals(5, groups.adapter.getCount());
        assertEquals("Folk Corner", title(groups, 2));
    }

    @Test
    public void joiningARecommendedGroupMovesItToMyGroups() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        signIn(main, "13800000001", "any");
        GroupFragment groups = openGroupTab(main);
        // my header, Folk Corner, recommended header, Night Owls, Jazz Club
        JobTestSupport.waitFor(() -> groups.allGroupContentVo.getMyGroups() != null
                && groups.adapter.getCount() == 5, 15);
        assertEquals("Night Owls", title(groups, 3));
        ShadowToast.reset();
        JobTestSupport.tap(rowOf(groups, "Night Owls").findViewById(R.id.right_menu_text));
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 15);
        assertEquals(main.getString(R.string.music_group_join_success_tip), ShadowToast.getTextOfLatestToast());
        // my header, my two groups, recommended header, Jazz Club
        JobTestSupport.waitFor(() -> indexOf(groups, "Night Owls") == 1 || indexOf(groups, "Night Owls") == 2, 15);
        assertEquals(5, groups.adapter.getCount());
        assertEquals("Jazz Club", title(groups, 4));
    }

    @Test
    public void joiningSignedOutAsksToLogIn() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        GroupFragment groups = openGroupTab(main);
        JobTestSupport.tap(rowOf(groups, "Night Owls").findViewById(R.id.right_menu_text));
        JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok) != null, 15);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.login_invite_msg),
                ((TextView) ask.getWindow().findViewById(R.id.message)).getText().toString());
        JobTestSupport.tap(ask.getWindow().findViewById(R.id.btn_ok));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The titles of the rows whose new-content mark shows. */
    private static List<String> marked(GroupFragment groups) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < groups.adapter.getCount(); i++) {
            View mark = row(groups, i).findViewById(R.id.new_message_flag);
            if (mark != null && mark.getVisibility() == View.VISIBLE) {
                out.add(title(groups, i));
            }
        }
        return out;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newContentMarkShowsOnlyOnAGroupWithNewContent() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        signIn(main, "13800000003", "any");
        GroupFragment groups = openGroupTab(main);
        JobTestSupport.waitFor(() -> groups.allGroupContentVo.getMyGroups() != null && indexOf(groups, "Jazz Club") > 0, 15);
        assertEquals(Arrays.asList(), marked(groups));
        // another member posts in Night Owls after this look: its latest topic becomes newer
        Thread.sleep(20);
        Object store = StubServer.get().getStore();
        java.lang.reflect.Field f = store.getClass().getDeclaredField("groups");
        f.setAccessible(true);
        String owls = null;
        for (JsonObject g : ((Map<String, JsonObject>) f.get(store)).values()) {
            owls = "Night Owls".equals(g.get("name").getAsString()) ? g.get("id").getAsString() : owls;
        }
        f = store.getClass().getDeclaredField("topics");
        f.setAccessible(true);
        for (JsonObject t : ((Map<String, JsonObject>) f.get(store)).values()) {
            if (owls.equals(t.get("groupId").getAsString())) {
                t.addProperty("createTime", System.currentTimeMillis());
            }
        }
        groups.pullListView.setRefreshing(false);
        JobTestSupport.waitFor(() -> marked(groups).equals(Arrays.asList("Night Owls")), 15);
    }
}
