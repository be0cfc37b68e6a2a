package com.yy.ent.whistle.mobile.ui.widget;

/**
 * Marks the object a PagerSlidingTabStrip's host hands it with setTabDecorator.
 */
public interface TabDecorator {
}
