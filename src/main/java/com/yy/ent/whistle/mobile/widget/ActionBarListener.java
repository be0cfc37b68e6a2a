package com.yy.ent.whistle.mobile.widget;

/**
 * Told by EarDongActionBar which of its buttons was clicked: 0 the left button, 1 the right text
 * or button, 2 an added action button.
 */
public interface ActionBarListener {

    void onActionClick(int id);
}
