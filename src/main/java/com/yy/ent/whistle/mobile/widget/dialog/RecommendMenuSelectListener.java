package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Told which action of the RecommendMenuDialog was picked: 0 the first (modify), 1 the second (delete).
 */
public interface RecommendMenuSelectListener {

    void onSelected(int which);
}
