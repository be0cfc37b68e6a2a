package android.support.v4.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.MeasureSpec;

import com.yy.ent.whistle.mobile.ui.pager.PagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The main tabs rest on these rules: each page is made once, the page that becomes current is
 * told onSelected (and is visible to the user) only once it is attached, the one it replaces is
 * told onUnSelected, and a page scrolled out of range comes back as the same instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixedPageFragmentAdapterTest {

    /** Logs the selection calls it gets, with whether it was attached and visible then. */
    public static final class Page extends PagerFragment {
        static final List<String> log = new ArrayList<String>();

        @Override
        public void onSelected(int position) {
            log.add("selected " + position + (isAdded() && getUserVisibleHint() ? " attached+visible" : " NOT READY"));
        }

        @Override
        public void onUnSelected(int position) {
            log.add("unselected " + position);
        }
    }

    private static void layout(ViewPager pager) {
        ShadowLooper.idleMainLooper();
        pager.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void selectionFollowsTheCurrentPageAndPagesAreMadeOnce() {
        Page.log.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<Integer> made = new ArrayList<Integer>();
        final ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FixedPageFragmentAdapter adapter = new FixedPageFragmentAdapter(activity.getSupportFragmentManager()) {
            @Override
            public PagerFragment getItem(int position) {
                made.add(position);
                return new Page();
            }

            @Override
            public int getCount() {
                return 4;
            }
        };
        pager.setAdapter(adapter);
        layout(pager);
        assertEquals("selected 0 attached+visible", Page.log.get(Page.log.size() - 1));
        PagerFragment first = adapter.getFragment(0);
        assertEquals(0, first.getPosition());

        pager.setCurrentItem(3, false);
        layout(pager);
        assertEquals("unselected 0", Page.log.get(Page.log.size() - 2));
        assertEquals("selected 3 attached+visible", Page.log.get(Page.log.size() - 1));
        assertTrue(!first.getUserVisibleHint());

        pager.setCurrentItem(0, false);
        layout(pager);
        assertEquals("selected 0 attached+visible", Page.log.get(Page.log.size() - 1));
        assertSame(first, adapter.getFragment(0));
        assertEquals(4, made.size());
    }
}
