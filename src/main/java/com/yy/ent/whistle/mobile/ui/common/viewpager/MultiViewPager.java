/*
 * Wraps a ViewPager with a row of small square dots that are built in code. The two-argument
 * constructor inflates the layout and registers a page listener. setAdapter then installs the
 * adapter and creates one dot per page, with the first dot red. When a page is selected, the
 * listener paints that page's dot red and every other dot gray, so setAdapter must run before any
 * page change reaches it.
 */
package com.yy.ent.whistle.mobile.ui.common.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.ScreenUtils;

/**
 * 多页显示布局
 */
public class MultiViewPager extends LinearLayout {

    /**
     * Dot side length and left gap in dp, converted to pixels for each dot through
     * ScreenUtils.dipToPx.
     */
    final int dotSizeDp = 10;
    final int dotMarginDp = 5;
    private final int defaultDotCount = 3;

    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    ViewGroup dotsGroup;
    ImageView[] dotViews;

    public MultiViewPager(Context context) {
        super(context);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.widget_multi_viewpager, this);
        viewPager = (ViewPager) findViewById(R.id.pager);
        dotsGroup = (LinearLayout) findViewById(R.id.points_group);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                // Indexes line up because setAdapter fills dotViews in page order.
                for (int i = 0; i < dotViews.length; i++) {
                    if (i == index) {
                        dotViews[i].setBackgroundColor(Color.RED);
                    } else {
                        dotViews[i].setBackgroundColor(Color.GRAY);
                    }
                }

            }
        });

    }

    public void setAdapter(PagerAdapter adapter) {
        this.pagerAdapter = adapter;
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            int count = adapter.getCount();
            // The dot array is sized to the adapter's count at this moment; for example, a count
            // of 4 gives dots 0 to 3, and dot 0 is red as the page shown first.
            dotViews = new ImageView[count];
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                if (i == 0) {
                    imageView.setBackgroundColor(Color.RED);
                } else {
                    imageView.setBackgroundColor(Color.GRAY);
                }
                // Each dot is dotSizeDp square with a left margin of dotMarginDp, so a row of 3
                // dots spans 3 x 10 + 3 x 5 = 45 dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        (int) ScreenUtils.dipToPx(dotSizeDp, getContext()), (int) ScreenUtils.dipToPx(dotSizeDp,
                                getContext()));
                params.setMargins((int) ScreenUtils.dipToPx(dotMarginDp, getContext()), 0, 0, 0);
                imageView.setLayoutParams(params);
                dotsGroup.addView(imageView);
                dotViews[i] = imageView;
            }

        }
    }
}
