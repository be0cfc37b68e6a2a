package com.yy.ent.whistle.mobile.ui.widget.popup;

import android.view.Gravity;
import android.view.View;

/**
 * The bullet-comment mode picker: shows its content just above the anchor (the mode button),
 * lined up with the anchor's left edge.
 */
public class ModeSelectPopup extends BasePopupWindow {

    private final View contentView;

    public ModeSelectPopup(View anchorView, View contentView) {
        super(anchorView);
        this.contentView = contentView;
    }

    public void setup() {
        setContentView(contentView);
    }

    /**
     * Shows the picker in parent's window above the anchor.
     */
    public void show(View parent) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
                location[1] - contentView.getMeasuredHeight());
    }
}
