package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.yy.android.yymusic.pulltorefresh.library.internal.LoadingLayout;

/**
 * Wraps a scrolling view (the refreshable view) so that pulling it on past its start (or end)
 * opens a gap with a loading strip. Released past the threshold, the view stays open in the
 * refreshing state and the OnRefreshListener is called; onRefreshComplete closes it again.
 * Released short of the threshold, it closes without refreshing.
 */
public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    /**
     * The directions in which a pull refreshes.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * The axis along which the refreshable view scrolls and is pulled.
     */
    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    /**
     * The finger moves this many times farther than the view is pulled.
     */
    static final float FRICTION = 2.0f;

    /**
     * How far (in dp) the view must be pulled before releasing it refreshes.
     */
    static final int THRESHOLD_DP = 60;

    /**
     * The wrapped view.
     */
    protected T scrollview;

    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int threshold;
    private final int touchSlop;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> refreshListener;

    private boolean refreshing;
    private boolean beingDragged;
    private float initialMotion;
    private float lastMotion;
    private float lastOtherMotion;
    private int pullDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (THRESHOLD_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scrollview = createRefreshableView(context, attrs);
        addView(scrollview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boolean vertical = getOrientation() == Orientation.VERTICAL;
        headerLayout = new LoadingLayout(context, false);
        footerLayout = new LoadingLayout(context, true);
        addView(headerLayout, vertical
                ? new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP)
                : new LayoutParams(threshold, LayoutParams.MATCH_PARENT, Gravity.LEFT));
        addView(footerLayout, vertical
                ? new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.BOTTOM)
                : new LayoutParams(threshold, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        applyPull(0);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public abstract Orientation getOrientation();

    public final T getRefreshableView() {
        return scrollview;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * The mode is kept in the view's state, so a page whose view is made again (back to it) pulls
     * as it did.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putString("mode", mode.name());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            mode = Mode.valueOf(((Bundle) state).getString("mode"));
            state = ((Bundle) state).getParcelable("super");
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * The end the current (or last) refresh was pulled from.
     */
    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.refreshListener = listener;
    }

    /**
     * Enters the refreshing state as a pull from the start would (from the end when only that is
     * allowed) and calls the listener. With doScroll the loading strip is shown.
     */
    public final void setRefreshing(boolean doScroll) {
        if (refreshing) {
            return;
        }
        currentMode = mode.permitsPullFromStart() || !mode.permitsPullFromEnd()
                ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        startRefreshing(doScroll && mode != Mode.DISABLED);
    }

    /**
     * Ends a refresh: the gap closes and the strips are reset.
     */
    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            headerLayout.reset();
            footerLayout.reset();
            applyPull(0);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotion = lastMotion = primary(event);
                lastOtherMotion = other(event);
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    float diff = primary(event) - lastMotion;
                    float otherDiff = other(event) - lastOtherMotion;
                    if (Math.abs(diff) > touchSlop && Math.abs(diff) > Math.abs(otherDiff)) {
                        if (diff > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                            startDrag(event, Mode.PULL_FROM_START);
                        } else if (diff < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                            startDrag(event, Mode.PULL_FROM_END);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotion = lastMotion = primary(event);
                lastOtherMotion = other(event);
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    return onInterceptTouchEvent(event);
                }
                lastMotion = primary(event);
                float pulled = currentMode == Mode.PULL_FROM_START
                        ? lastMotion - initialMotion : initialMotion - lastMotion;
                int distance = Math.max(0, Math.round(pulled / FRICTION));
                applyPull(distance);
                LoadingLayout strip = currentMode == Mode.PULL_FROM_START ? headerLayout : footerLayout;
                if (distance >= threshold) {
                    strip.releaseToRefresh();
                } else {
                    strip.pullToRefresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) {
                    return false;
                }
                beingDragged = false;
                if (pullDistance >= threshold && refreshListener != null) {
                    startRefreshing(true);
                } else {
                    headerLayout.reset();
                    footerLayout.reset();
                    applyPull(0);
                }
                return true;
            default:
                return false;
        }
    }

    private void startDrag(MotionEvent event, Mode from) {
        currentMode = from;
        lastMotion = primary(event);
        beingDragged = true;
    }

    private void startRefreshing(boolean showStrip) {
        refreshing = true;
        if (showStrip) {
            (currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout).refreshing();
            applyPull(threshold);
        } else {
            applyPull(0);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Opens a gap of the given size at the end being pulled: the wrapped view is moved off that
     * end and the strip follows it in.
     */
    private void applyPull(int distance) {
        pullDistance = distance;
        boolean fromEnd = currentMode == Mode.PULL_FROM_END;
        int shift = fromEnd ? -distance : distance;
        int headerShift = fromEnd ? -threshold : distance - threshold;
        int footerShift = fromEnd ? threshold - distance : threshold;
        if (getOrientation() == Orientation.VERTICAL) {
            scrollview.setTranslationY(shift);
            headerLayout.setTranslationY(headerShift);
            footerLayout.setTranslationY(footerShift);
        } else {
            scrollview.setTranslationX(shift);
            headerLayout.setTranslationX(headerShift);
            footerLayout.setTranslationX(footerShift);
        }
        headerLayout.setVisibility(!fromEnd && distance > 0 ? View.VISIBLE : View.INVISIBLE);
        footerLayout.setVisibility(fromEnd && distance > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private float primary(MotionEvent event) {
        return getOrientation() == Orientation.VERTICAL ? event.getY() : event.getX();
    }

    private float other(MotionEvent event) {
        return getOrientation() == Orientation.VERTICAL ? event.getX() : event.getY();
    }
}
