package com.yy.ent.whistle.mobile.ui.common.list;

/**
 * 更多图标点击事件
 */
public interface OnMoreClickListener {

    /**
     * position is the one the track row was last bound at.
     */
    void onPositionClick(int position);

}
