/*
 * Draws one dot per page of a bound ViewPager, with the dot at currentPage in the fill paint and
 * the rest in the page paint, all centred in the padded area. setViewPager takes the pager's
 * listener slot and observes its adapter, so page selections and data changes trigger a redraw.
 * Every page event is forwarded to the listener set here. With no pager or adapter the page count
 * is 0, so the view measures to padding plus one pixel each way and draws nothing.
 */
package com.yy.ent.whistle.mobile.ui.pager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a pager, one per page, the current one filled. It listens to the pager
 * itself and passes every page change on to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Paint for the dots of pages that are not current.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels, fixed at construction from the display density.
     */
    private float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Index of the filled dot; set by setCurrentItem and onPageSelected, not checked against the
     * page count.
     */
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Three density-independent pixels: at density 2 the radius is 6 px.
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x66FFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again returns at once, so the adapter observer is not registered
        // twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            // The previous pager's listener slot is cleared so it stops reporting to this view.
            viewPager.setOnPageChangeListener(null);
        }
        // The adapter is needed because the data observer below is registered on it.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        // This replaces any listener already on the pager; other code should use
        // setOnPageChangeListener here to still get page events.
        viewPager.setOnPageChangeListener(this);
        // The dots follow the page count when the adapter's data changes.
        view.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // The page count may have changed, so the width is measured again and the dots
                // redrawn.
                requestLayout();
                invalidate();
            }
        });
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // Set directly instead of waiting for onPageSelected, so the filled dot moves with this
        // call.
        currentPage = item;
        invalidate();
    }

    private int getPageCount() {
        // An unbound pager or missing adapter counts as 0 pages, so measure and draw work before
        // setViewPager.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // Centres are three radii apart, leaving a one-radius gap. Example: radius 6, 3 pages
        // gives step 18 and width 36 between the outer centres.
        float step = radius * 3;
        float width = (count - 1) * step;
        // Centres the row in the padded width: a content width of 48 gives startX 6 and centres at
        // 6, 24 and 42, so the dots span 0 to 48.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // If currentPage is outside 0..count-1, no dot is filled.
            canvas.drawCircle(startX + i * step, cy, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Dots plus one-radius gaps, plus one pixel of rounding slack. Example: radius 6 and 3
        // pages want 36 + 12 + 1 = 49 px plus padding; 0 pages want only padding + 1.
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(count - 1, 0) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        // resolveSize lets an exact parent size win and caps the wanted size at an at-most limit.
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The dot is updated before the listener is told, so the listener sees the indicator
        // already moved.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll events are only forwarded; the dots change on selection, not while dragging.
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
