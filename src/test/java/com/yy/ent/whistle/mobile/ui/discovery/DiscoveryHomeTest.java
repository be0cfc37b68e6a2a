package com.yy.ent.whistle.mobile.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.common.group.AlbumsSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.discovery.home.DiscoveryFragment;
import com.yy.ent.whistle.mobile.ui.discovery.home.HotSongbookAdapter;
import com.yy.ent.whistle.mobile.ui.singers.SingerSummaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;


/**
 * The discovery tab: the home list from the server (banners, daily, hot songbooks, hot topics,
 * feedback row) and what its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryHomeTest {

    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        main = JobTestSupport.launchMain();
        list = homeList(main);
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    @Test
    public void homeListShowsTheServersSections() {
        // 4 banners loop through 6 pages; 6 hot songbooks make 2 rows of 3.
        ViewPager banners = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(6, banners.getAdapter().getCount());
        int hotRows = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof HotSongbookAdapter) {
                hotRows++;
            }
        }
        assertEquals(2, hotRows);
        assertNotNull(findInRows(list, text("Which harbour song")));
        // The daily song's remark shows in the remark block of its row.
        View remark = JobTestSupport.shownRow(list, "Slow Train North").findViewById(R.id.remark_item);
        assertTrue(remark.isShown() && JobTestSupport.hasText(remark, "Best with rain on the window."));
    }

    @Test
    public void pullDownReloadsWithTheStripOpenUntilTheDataIsIn() throws Exception {
        // The finger goes down below the banner.
        float y = main.findViewById(R.id.pager).getBottom() + 20;
        JobTestSupport.pull((View) list.getParent(), y, y + 300);
        assertTrue(list.getTranslationY() > 0);
        JobTestSupport.waitFor(() -> list.getTranslationY() == 0, 15);
        assertNotNull(findInRows(list, text("Which harbour song")));
    }

    @Test
    public void bannerTapOpensTheAlbumAndATapOnAFailedLoadRetries() throws Exception {
        ViewPager banners = (ViewPager) main.findViewById(R.id.pager);
        banners.setCurrentItem(2, false);
        JobTestSupport.waitFor(() -> banners.getChildCount() > 0, 5);
        // The server is away when the album is asked for: the album says the load failed.
        JobTestSupport.takeServerAway();
        // The album banner is the page whose tag icon is the album one.
        JobTestSupport.tap(find((View) tagged(banners, R.drawable.tag_album).getParent(), v -> v.getId() == R.id.banner_image));
        String failed = main.getString(R.string.load_failed);
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof AlbumsSongGroupFragment, 5);
        ListView album = (ListView) find(main.getTopFragment().getView(), v -> v instanceof ListView);
        JobTestSupport.waitFor(() -> JobTestSupport.rowWithText(album, failed) != null, 15);
        // Back again, a tap on the message asks once more.
        JobTestSupport.startServer();
        JobTestSupport.tap(find(JobTestSupport.shownRow(album, failed), text(failed)));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof AlbumsSongGroupFragment
                && find(main.getTopFragment().getView(), v -> v instanceof TextView
                        && "Night Drive".contentEquals(((TextView) v).getText())) != null, 15);
    }

    @Test
    public void artistBannerOpensTheArtist() throws Exception {
        // The artist tag has no icon of its own: the page shows no tag mark.
        ViewPager banners = (ViewPager) main.findViewById(R.id.pager);
        banners.setCurrentItem(4, false);
        JobTestSupport.waitFor(() -> tagged(banners, 0) != null, 5);
        JobTestSupport.tap(find((View) tagged(banners, 0).getParent(), v -> v.getId() == R.id.banner_image));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SingerSummaryFragment
                && find(main.getTopFragment().getView(), text("Mei Sun")) != null
                && find(main.getTopFragment().getView(), text("Night Drive")) != null, 15);
        // One of the artist's albums opens the album.
        JobTestSupport.tap(find(main.getTopFragment().getView(), v -> v.getTag() instanceof AlbumVo));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof AlbumsSongGroupFragment, 5);
    }

    @Test
    public void hotSongbookTitleSwitchesToTheSongbookTab() throws Exception {
        String title = main.getString(R.string.discovery_category_hot_songbook);
        // The title's "more" at its right end.
        JobTestSupport.tap(JobTestSupport.shownRow(list, title).findViewById(R.id.right_layout));
        JobTestSupport.waitFor(() -> main.getSupportActionBar().getSelectedNavigationIndex() == 1, 5);
    }

    @Test
    public void hotSongbookCellOpensTheSongbook() throws Exception {
        View row = JobTestSupport.shownRow(list, "Songs for the Coast");
        JobTestSupport.tap(find(row, v -> v.getTag() instanceof HotSongbookVo
                && "501".equals(((HotSongbookVo) v.getTag()).getId())));
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment
                && find(main.getTopFragment().getView(), v -> v instanceof TextView
                        && "Songs for the Coast".contentEquals(((TextView) v).getText())) != null, 15);
    }

    /** The home list of the discovery tab, once the server's answer is shown. */
    static ListView homeList(MainActivity main) throws Exception {
        DiscoveryFragment home = null;
        for (Fragment f : main.getTopFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment) {
                home = (DiscoveryFragment) f;
            }
        }
        ListView list = home.onGetListView();
        JobTestSupport.waitFor(() -> list.getAdapter().getCount() > 2, 15);
        return list;
    }

    /** The first view of a list row that the predicate accepts. */
    static View findInRows(ListView list, Predicate<View> p) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View found = find(list.getAdapter().getView(i, null, list), p);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Predicate<View> text(String t) {
        return v -> v instanceof TextView && ((TextView) v).getText().toString().contains(t);
    }

    /** The tag icon of the banner page that shows the given icon (0: the page that shows none). */
    private static View tagged(ViewPager banners, int icon) {
        return find(banners, v -> v.getId() == R.id.tag_img && (((ImageView) v).getDrawable() == null ? icon == 0
                : shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == icon));
    }

    static View find(View root, Predicate<View> p) {
        if (root == null) {
            return null;
        }
        if (p.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
