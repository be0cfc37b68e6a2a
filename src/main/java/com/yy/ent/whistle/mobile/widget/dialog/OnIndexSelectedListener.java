package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Told which row of a DetailsListDialog was chosen.
 */
public interface OnIndexSelectedListener {

    void onIndexSelected(int index);
}
