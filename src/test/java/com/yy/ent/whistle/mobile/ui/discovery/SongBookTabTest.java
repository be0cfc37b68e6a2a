package com.yy.ent.whistle.mobile.ui.discovery;

import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.find;
import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.findInRows;
import static com.yy.ent.whistle.mobile.ui.discovery.DiscoveryHomeTest.text;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.widget.ListView;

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

import stubserver.StubServer;

/**
 * The songbook tab: the server's songbooks in a grid, a cell opening its songbook.
 */
@RunWith(RobolectricTestRunner.class)
public class SongBookTabTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void songbookTabListsSongbooksAndACellOpensOne() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        main.getSupportActionBar().getTabAt(1).select();
        JobTestSupport.waitFor(() -> tab(main) != null && tab(main).onGetListView() != null, 5);
        ListView grid = tab(main).onGetListView();
        JobTestSupport.waitFor(() -> findInRows(grid, text("Indie Summer")) != null, 15);
        assertNotNull(findInRows(grid, text("After Midnight")));

        findInRows(grid, v -> v.getTag() instanceof SongbookVo
                && "502".equals(((SongbookVo) v.getTag()).getSongbookId())).performClick();
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof SongBookSongGroupFragment
                && find(main.getTopFragment().getView(), text("After Midnight")) != null, 15);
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
