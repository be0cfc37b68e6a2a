package com.yy.ent.whistle.mobile.ui;

import android.support.v4.app.FragmentPagerAdapter;

/**
 * Override原有的FragmentPagerAdapter
 */
public abstract class ReferenceableFragmentPagerAdapter extends
        FragmentPagerAdapter {

    /**
     * Passes a null FragmentManager to FragmentPagerAdapter, so subclasses get no manager from
     * this constructor.
     */
    protected ReferenceableFragmentPagerAdapter() {
        super(null);
    }
}
