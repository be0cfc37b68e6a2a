package com.yy.ent.whistle.mobile.ui.widget.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup tied to an anchor view. Subclasses build their content in createView (with
 * setContentView) and adjust the window in configure; both run from the constructor. By default
 * the popup wraps its content, takes focus and closes on a touch outside it.
 */
public class BasePopupWindow {

    protected final View anchorView;
    protected final PopupWindow popupWindow;

    public BasePopupWindow(View anchorView) {
        this.anchorView = anchorView;
        this.popupWindow = new PopupWindow(anchorView.getContext());
        createView();
        configure();
    }

    protected void createView() {
    }

    protected void configure() {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setContentView(View contentView) {
        popupWindow.setContentView(contentView);
    }

    /**
     * Shows the popup in the window of parent, placed by gravity and moved down by y.
     */
    public void show(View parent, int gravity, int y) {
        popupWindow.showAtLocation(parent, gravity, 0, y);
    }

    /**
     * Shows the given content in the anchor's window, placed by gravity and moved down by y.
     */
    public void showAtGravity(View contentView, int gravity, int y) {
        if (popupWindow.getContentView() != contentView) {
            setContentView(contentView);
        }
        popupWindow.showAtLocation(anchorView, gravity, 0, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
