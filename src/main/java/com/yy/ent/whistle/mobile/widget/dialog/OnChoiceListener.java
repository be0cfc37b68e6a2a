package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Told which row of a SimpleListDialog was chosen.
 */
public interface OnChoiceListener {

    void onSelected(int index);
}
