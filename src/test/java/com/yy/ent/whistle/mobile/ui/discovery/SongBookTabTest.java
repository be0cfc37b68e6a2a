package com.yy.ent.whistle.mobile.ui.discovery;

import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.find;
import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.findInRows;
import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.discovery.playlist.SongBookFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The songbook tab: the server's songbooks in a grid, a page at a time, a cell opening its songbook.
 */
@RunWith(RobolectricTestRunner.class)
public class SongBookTabTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    @Test
    public void songbookTabListsSongbooksAndACellOpensOne() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        main.getSupportActionBar().getTabAt(1).select();
        JobTestSupport.waitFor(() -> tab(main) != null && tab(main).onGetListView() != null, 5);
        ListView grid = tab(main).onGetListView();
        JobTestSupport.waitFor(() -> findInRows(grid, text("Indie Summer")) != null, 15);
        assertNotNull(findInRows(grid, text("After Midnight")));

        openAfterMidnight(main, grid);
        JobTestSupport.waitFor(() -> find(main.getTopFragment().getView(), text("After Midnight")) != null, 15);
    }

    @Test
    public void tabKeepsPageOneAfterASongbookPullUpAppendsTheNextAndShowingAgainLoadsNothing() throws Exception {
        // 28 songbooks on the server (25 more like "After Midnight"), ten a page.
        Map<String, JsonObject> books = songbooks();
        JsonObject like = null;
        for (JsonObject b : books.values()) {
            like = "After Midnight".equals(b.get("songbookName").getAsString()) ? b : like;
        }
        for (int i = 1; i <= 25; i++) {
            JsonObject b = like.deepCopy();
            b.addProperty("songbookId", String.valueOf(90000 + i));
            b.addProperty("songbookName", "Mix " + i);
            books.put(String.valueOf(90000 + i), b);
        }
        MainActivity main = JobTestSupport.launchMain();
        // The tab is built beside the discovery page and holds page 1 before it is chosen.
        JobTestSupport.waitFor(() -> tab(main) != null && tab(main).onGetListView() != null
                && cells(tab(main).onGetListView()) == 10, 15);
        ActionBar bar = main.getSupportActionBar();
        bar.getTabAt(1).select();
        settle();
        List<String> page1 = names(tab(main).onGetListView());
        assertEquals(10, page1.size());
        assertNull(findInRows(tab(main).onGetListView(), text("Mix 8")));

        // A songbook opened and back, as a user goes back: the tab shows again what it showed.
        openAfterMidnight(main, tab(main).onGetListView());
        main.onBackPressed();
        JobTestSupport.waitFor(() -> tab(main) != null && tab(main).onGetListView() != null
                && tab(main).onGetListView().isShown(), 15);
        settle();
        ListView grid = tab(main).onGetListView();
        assertNotNull(findInRows(grid, text("热门歌单")));
        assertEquals(page1, names(grid));

        // Scrolled to its end, the list is pulled up past the threshold.
        JobTestSupport.waitFor(() -> {
            grid.scrollListBy(grid.getHeight());
            return grid.getLastVisiblePosition() == grid.getCount() - 1
                    && grid.getChildAt(grid.getChildCount() - 1).getBottom() <= grid.getHeight();
        }, 5);
        JobTestSupport.pull((View) grid.getParent(), 400, 100);
        // The strip stays open until the next page is in.
        assertTrue(grid.getTranslationY() < 0);
        JobTestSupport.waitFor(() -> cells(grid) == 20, 15);
        assertEquals(0f, grid.getTranslationY(), 0f);
        assertNotNull(findInRows(grid, text("Indie Summer")));
        assertNotNull(findInRows(grid, text("Mix 8")));

        // Back to the discovery tab and to the songbook tab again: the rows stay as they were.
        bar.getTabAt(0).select();
        bar.getTabAt(1).select();
        settle();
        assertEquals(20, cells(grid));
    }

    /** Lets a second pass for any load the app starts. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        JobTestSupport.waitFor(() -> System.currentTimeMillis() > end, 5);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> songbooks() throws Exception {
        Field f = StubServer.get().getStore().getClass().getDeclaredField("songbooks");
        f.setAccessible(true);
        return (Map<String, JsonObject>) f.get(StubServer.get().getStore());
    }

    /** A tap on the "After Midnight" cell of the grid: its songbook opens. */
    private static void openAfterMidnight(MainActivity main, ListView grid) throws InterruptedException {
        JobTestSupport.tap(find(JobTestSupport.shownRow(grid, "After Midnight"), v -> v.getTag() instanceof SongbookVo
                && "After Midnight".equals(((SongbookVo) v.getTag()).getSongbookName())));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment, 15);
    }

    /** The names of the songbook cells the grid shows, in order. */
    private static List<String> names(ListView grid) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            for (View v : JobTestSupport.all(grid.getAdapter().getView(i, null, grid))) {
                if (v.getTag() instanceof SongbookVo) {
                    names.add(((SongbookVo) v.getTag()).getSongbookName());
                }
            }
        }
        return names;
    }

    private static int cells(ListView grid) {
        return names(grid).size();
    }

    private static SongBookFragment tab(MainActivity main) {
        for (Fragment f : main.getTopFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof SongBookFragment) {
                return (SongBookFragment) f;
            }
        }
        return null;
    }
}
