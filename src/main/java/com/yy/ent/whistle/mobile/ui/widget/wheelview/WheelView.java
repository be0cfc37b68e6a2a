/*
 * Keeps the wheel's whole state in currentItem and scrollOffset. Touch moves feed drag distances
 * into scrollBy, which changes the selection once the offset passes half an item and keeps the
 * remainder as offset. onDraw then paints the items around currentItem, shifted by that offset.
 * setCurrentItem and setViewAdapter clear the offset so the chosen item sits exactly between the
 * lines. Listeners are called in the order they were added.
 */
package com.yy.ent.whistle.mobile.ui.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yy.ent.whistle.mobile.ui.widget.wheelview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items, a given number of them visible, the selected one in the middle
 * between two lines. Dragging turns it: the item nearest the middle becomes the selected one as it
 * passes, and on release the wheel settles on it. Changing listeners hear every change of the
 * selected item; scrolling listeners hear when a drag starts and when the wheel has settled.
 */
public class WheelView extends View {

    /**
     * Five rows: two items above the selected one and two below.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    /**
     * One row's height (40 dp, in whole pixels); measuring, drawing and scrolling all step by it,
     * so the rows and the selection lines always line up.
     */
    private final int itemHeight;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    /**
     * How far (in pixels) the wheel has been dragged away from the selected item; positive when
     * the items have moved down.
     */
    private float scrollOffset;
    /**
     * Y of the previous touch event; each move scrolls by the difference from it.
     */
    private float lastY;
    /**
     * Set by the first move of a drag and cleared on up or cancel, so scroll listeners hear one
     * start and one finish per drag; a tap without a move tells them nothing.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Measured in sp, so the text follows the user's font size setting.
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        itemHeight = Math.round(40 * density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // No changing listener is told here, even when the clamp below moves the selection (for
        // example, currentItem 7 with a new 3-item adapter becomes 2; an empty adapter gives 0).
        scrollOffset = 0;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at index (ignored outside the items) and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no adapter the count is 0, so every index is ignored; picking the item already
        // selected tells nobody.
        if (index < 0 || index >= count || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Clearing the offset draws the new item centred, even if a drag had moved it.
        scrollOffset = 0;
        notifyChangingListeners(old, currentItem);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows times row height plus padding, for example 5 × 40 dp = 200 dp; resolveSize lets the
        // parent's height spec limit or replace this.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Ascent is negative, so this is the distance from the baseline to the text's middle;
        // subtracting it centres each text on its row.
        float textCenter = (textPaint.descent() + textPaint.ascent()) / 2;
        // One extra item is drawn past each end, so items sliding in during a drag are already
        // painted; with 5 rows, i runs from currentItem − 3 to currentItem + 3.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            CharSequence text = viewAdapter.getItemText(i);
            if (text == null) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight + scrollOffset;
            canvas.drawText(text.toString(), x, y - textCenter, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parents.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps an enclosing scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel jumps onto currentItem without animation; the selection already
                // changed during the drag, so no changing listener is told here.
                scrollOffset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Turns the wheel by dy pixels, selecting the item that comes nearest the middle; the wheel
     * stops at its first and last items.
     */
    private void scrollBy(float dy) {
        scrollOffset += dy;
        // Example: itemHeight 120, currentItem 5, offset 0, dy +70 → offset 70, steps round(0.58)
        // = 1, target 4. The offset becomes 70 − 120 = −50, so item 4 stays where it was drawn.
        int steps = Math.round(scrollOffset / itemHeight);
        // A large dy can jump several items at once; listeners then hear one change, from old to
        // target.
        int target = Math.max(0, Math.min(getItemsCount() - 1, currentItem - steps));
        if (target != currentItem) {
            int old = currentItem;
            scrollOffset -= (old - target) * itemHeight;
            currentItem = target;
            notifyChangingListeners(old, target);
        }
        // At the first or last item, any pull further out is dropped, so the wheel cannot be
        // dragged past its ends.
        if ((currentItem == 0 && scrollOffset > 0) || (currentItem == getItemsCount() - 1 && scrollOffset < 0)) {
            scrollOffset = 0;
        }
        invalidate();
    }
}
