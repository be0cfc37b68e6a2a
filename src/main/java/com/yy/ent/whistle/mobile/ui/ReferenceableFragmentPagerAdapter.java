/*
 * Abstract FragmentPagerAdapter subclass that adds nothing, so subclasses still supply getCount
 * and getItem.
 */
package com.yy.ent.whistle.mobile.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Override原有的FragmentPagerAdapter
 */
public abstract class ReferenceableFragmentPagerAdapter extends
        FragmentPagerAdapter {

    protected ReferenceableFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
