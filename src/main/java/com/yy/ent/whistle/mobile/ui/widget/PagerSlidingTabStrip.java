/*
 * Keeps a row of equal-width tab TextViews in step with a ViewPager. setViewPager makes the strip
 * the pager's page-change listener and builds one tab per adapter page. The pager's scroll
 * callbacks then update currentPosition and currentPositionOffset, which onDraw uses to slide the
 * indicator and which scroll the strip. onPageSelected recolours the selected tab. Each callback
 * is passed on to the delegate listener after the strip has updated itself. Style setters only
 * restyle tabs that already exist, so the tabs appear only once setViewPager has been called.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager, titled with the pages' titles. Tapping a tab shows
 * its page; the tab of the page shown is written in the pressed colour and underlined by the
 * indicator, which follows the pager as it scrolls. Page changes are passed on to the listener
 * set with setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private TabDecorator tabDecorator;
    private Typeface tabTypeface;
    private int tabTypefaceStyle = Typeface.BOLD;
    private int textColor = Color.GRAY;
    private int pressTextColor = Color.BLACK;
    private int currentPosition;
    private float currentPositionOffset;
    private int selectedPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets the weighted tabs spread over the whole width.
        // setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw, and the
        // indicator is drawn there.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Converts 2 dp to pixels for the indicator's thickness.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        // The indicator takes the initial pressed colour. setPressTextColor later recolours only
        // the text, and only setIndicatorColor changes this paint.
        indicatorPaint.setColor(pressTextColor);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // This replaces any listener already on the pager. Callers that want page events register
        // them with this strip's setOnPageChangeListener, and the strip forwards them.
        pager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setTabDecorator(TabDecorator tabDecorator) {
        this.tabDecorator = tabDecorator;
    }

    public void setTypeface(Typeface typeface, int style) {
        this.tabTypeface = typeface;
        this.tabTypefaceStyle = style;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setPressTextColor(int pressTextColor) {
        this.pressTextColor = pressTextColor;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /**
     * Rebuilds every tab from the adapter. Position and selection are reset to the pager's current
     * item with no offset, so the indicator sits fully under that tab.
     */
    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A page with a null title gets a tab with empty text, so tab indexes still match page
            // indexes.
            addTab(i, title == null ? "" : title);
        }
        currentPosition = selectedPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the item makes the pager call onPageSelected on this strip, and that
                // recolours the tabs.
                pager.setCurrentItem(position);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the container's width.
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTypeface(tabTypeface, tabTypefaceStyle);
            tab.setTextColor(i == selectedPosition ? pressTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // While the pager is part-way toward the next page, both indicator edges are blended
        // between this tab and the next. Example: offset 0.25, tab 0 spans 0–100 and tab 1 spans
        // 100–200, so left = 25 and right = 125.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        // The indicator runs along the bottom edge of the strip.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentPositionOffset = positionOffset;
        // The scroll target is the tab's left edge plus the same fraction of its width, so the
        // strip moves with the pager. The check skips scrolling when no tab exists at that
        // position.
        if (tabsContainer.getChildCount() > position) {
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
        }
        invalidate();
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        // If the pager is mid-scroll, onPageScrolled keeps placing the indicator. Only with no
        // offset does the indicator jump to the new page here.
        if (currentPositionOffset == 0f) {
            currentPosition = position;
        }
        updateTabStyles();
        if (delegatePageListener != null) {
            delegatePageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles, the indicator and the strip snap to the pager's current item and
        // any leftover fraction is cleared.
        if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
            currentPosition = pager.getCurrentItem();
            currentPositionOffset = 0f;
            scrollToChild(currentPosition, 0);
            invalidate();
        }
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrollStateChanged(state);
        }
    }

    private void scrollToChild(int position, int offset) {
        View child = tabsContainer.getChildAt(position);
        if (child != null) {
            // scrollTo brings the tab's left edge plus the offset to the strip's left side.
            // HorizontalScrollView clamps this to its scroll range, so the last tabs cannot be
            // scrolled past.
            scrollTo(child.getLeft() + offset, 0);
        }
    }
}
