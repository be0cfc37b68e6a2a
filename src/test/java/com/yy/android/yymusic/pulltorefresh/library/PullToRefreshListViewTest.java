package com.yy.android.yymusic.pulltorefresh.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pulling the list down past the threshold (or up, from its end) calls the refresh listener and
 * keeps the list open until onRefreshComplete; a short pull, or a pull the mode does not allow,
 * calls nothing and closes again. setRefreshing starts a refresh the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView view;
    private final List<PullToRefreshBase.Mode> refreshes = new ArrayList<PullToRefreshBase.Mode>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PullToRefreshListView(activity);
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        view.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                assertSame(view, refreshView);
                refreshes.add(refreshView.getCurrentMode());
            }
        });
    }

    @Test
    public void pullPastThresholdRefreshesUntilComplete() {
        drag(100, 130, 200, 300, 400);
        assertEquals(1, refreshes.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, refreshes.get(0));
        // Held open at the threshold while refreshing; a further pull does not refresh again.
        assertEquals(60f, view.getRefreshableView().getTranslationY(), 0.5f);
        drag(100, 130, 300, 500);
        assertEquals(1, refreshes.size());

        view.onRefreshComplete();
        assertEquals(0f, view.getRefreshableView().getTranslationY(), 0f);
        drag(100, 130, 300, 500);
        assertEquals(2, refreshes.size());
    }

    @Test
    public void shortOrDisallowedPullsDoNotRefresh() {
        drag(100, 130, 160, 180);
        assertEquals(0, refreshes.size());
        assertEquals(0f, view.getRefreshableView().getTranslationY(), 0f);

        view.setMode(PullToRefreshBase.Mode.DISABLED);
        drag(100, 130, 300, 500);
        assertEquals(0, refreshes.size());

        // Only from the end: pulling down does nothing, pulling up past the threshold refreshes.
        view.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        drag(100, 130, 300, 500);
        assertEquals(0, refreshes.size());
        drag(500, 470, 300, 100);
        assertEquals(1, refreshes.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, refreshes.get(0));
        assertEquals(-60f, view.getRefreshableView().getTranslationY(), 0.5f);
    }

    @Test
    public void setRefreshingCallsTheListenerOnce() {
        view.setMode(PullToRefreshBase.Mode.BOTH);
        view.setRefreshing(true);
        view.setRefreshing(true);
        assertEquals(1, refreshes.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, refreshes.get(0));
        view.onRefreshComplete();
        view.setRefreshing(false);
        assertEquals(2, refreshes.size());
    }

    /**
     * One finger down at the first y, moved through the others, then lifted.
     */
    private void drag(float... ys) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, 200, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * ys.length, MotionEvent.ACTION_UP, 200,
                ys[ys.length - 1], 0));
    }
}
