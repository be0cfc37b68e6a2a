package com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.handle;

import android.graphics.Rect;

import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.Edge;

/**
 * The places of the crop window the user can take hold of: its four corners, and its middle to
 * move the whole window.
 */
public enum CropHandle {
    TOP_LEFT(new CornerHandle(Edge.TOP, Edge.LEFT)),
    TOP_RIGHT(new CornerHandle(Edge.TOP, Edge.RIGHT)),
    BOTTOM_LEFT(new CornerHandle(Edge.BOTTOM, Edge.LEFT)),
    BOTTOM_RIGHT(new CornerHandle(Edge.BOTTOM, Edge.RIGHT)),
    CENTER(new CenterHandle());

    private final Handle helper;

    CropHandle(Handle helper) {
        this.helper = helper;
    }

    /**
     * Moves the handle to (x, y), keeping the aspect ratio when it is fixed.
     */
    public void updateCropWindow(float x, float y, boolean fixedRatio, float aspectRatio, Rect imageRect,
                                 float snapRadius) {
        if (fixedRatio) {
            helper.moveHandle(x, y, aspectRatio, imageRect, snapRadius);
        } else {
            helper.adjustEdges(x, y, imageRect, snapRadius);
        }
    }

    /**
     * The handle within radius of (x, y), or null; corners win over the middle.
     */
    public static CropHandle pressedHandle(float x, float y, float radius) {
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        if (near(x, y, left, top, radius)) {
            return TOP_LEFT;
        } else if (near(x, y, right, top, radius)) {
            return TOP_RIGHT;
        } else if (near(x, y, left, bottom, radius)) {
            return BOTTOM_LEFT;
        } else if (near(x, y, right, bottom, radius)) {
            return BOTTOM_RIGHT;
        } else if (x > left && x < right && y > top && y < bottom) {
            return CENTER;
        }
        return null;
    }

    private static boolean near(float x, float y, float handleX, float handleY, float radius) {
        return Math.abs(x - handleX) <= radius && Math.abs(y - handleY) <= radius;
    }
}
