/*
 * Supplies the two readiness checks that PullToRefreshBase asks before a drag may start, by
 * reading the wrapped list's visible positions and the edges of its first and last child views.
 * The class also sits between the list and any outside scroll listener: the list reports every
 * scroll to this object, which notes whether the last row is in view and then forwards the event.
 * When scrolling comes to rest with that note set, the m listener's a() is called before the
 * outside listener hears of the idle state.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Pull-to-refresh around a list or grid. It is ready to be pulled from the start when the first
 * row is fully shown at the top, and from the end when the last row is fully shown at the bottom.
 * It also tells an m listener when the list comes to rest with its last row in view.
 */
public abstract class PullToRefreshAdapterViewBase<T extends View> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    private AbsListView.OnScrollListener scrollListener;
    private m lastItemVisibleListener;
    private boolean lastItemVisible;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        // The list must report to this object, not straight to a caller's listener, or
        // lastItemVisible would never be updated; callers register through setOnScrollListener
        // below instead.
        list().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        list().setOnScrollListener(this);
    }

    /**
     * The cast holds only while createRefreshableView returns an AbsListView subclass.
     */
    private AbsListView list() {
        return (AbsListView) scrollview;
    }

    public void setAdapter(ListAdapter adapter) {
        ((AdapterView<ListAdapter>) list()).setAdapter(adapter);
    }

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list().setOnItemClickListener(listener);
    }

    /**
     * Stores the listener rather than handing it to the list, so this class keeps receiving the
     * scroll events itself.
     */
    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public final void setOnLastItemVisibleListener(m listener) {
        this.lastItemVisibleListener = listener;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 17, visibleItemCount 3, totalItemCount 20 gives 20 >= 20,
        // true; an empty list gives false.
        lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires once per return to rest, not on every scroll frame, and only if the last onScroll
        // saw the final row.
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && lastItemVisibleListener != null) {
            lastItemVisibleListener.a();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        AbsListView list = list();
        // An empty list may be pulled either way.
        if (list.getCount() == 0) {
            return true;
        }
        if (list.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = list.getChildAt(0);
        // Ready only when the first row's top is not above the top padding, i.e. nothing more to
        // scroll back; with no child laid out yet it counts as ready.
        return first == null || first.getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        AbsListView list = list();
        int count = list.getCount();
        if (count == 0) {
            return true;
        }
        int last = list.getLastVisiblePosition();
        if (last < count - 1) {
            return false;
        }
        // Child indexes count from the first visible row: first visible 10, last 14 gives child 4.
        View lastChild = list.getChildAt(last - list.getFirstVisiblePosition());
        return lastChild == null || lastChild.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
