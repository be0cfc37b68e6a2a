package com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge;

import android.graphics.Rect;

/**
 * The four edges of the crop window. Each holds its own coordinate (x for LEFT and RIGHT, y for
 * TOP and BOTTOM), in the coordinates of the view showing the image.
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    /**
     * The crop window is never made narrower or lower than this many pixels.
     */
    public static final int MIN_CROP_LENGTH_PX = 40;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public void offset(float distance) {
        coordinate += distance;
    }

    public static float getWidth() {
        return RIGHT.coordinate - LEFT.coordinate;
    }

    public static float getHeight() {
        return BOTTOM.coordinate - TOP.coordinate;
    }

    /**
     * Moves this edge to follow a pointer at (x, y): the edge snaps onto the image's side when it
     * comes within snapMargin of it, stays on the image, and keeps the window at least
     * MIN_CROP_LENGTH_PX across. The aspect ratio is kept by the handle, not here.
     */
    public void adjustCoordinate(float x, float y, Rect imageRect, float snapMargin, float aspectRatio) {
        switch (this) {
            case LEFT:
                coordinate = x - imageRect.left < snapMargin ? imageRect.left
                        : Math.min(x, RIGHT.coordinate - MIN_CROP_LENGTH_PX);
                break;
            case TOP:
                coordinate = y - imageRect.top < snapMargin ? imageRect.top
                        : Math.min(y, BOTTOM.coordinate - MIN_CROP_LENGTH_PX);
                break;
            case RIGHT:
                coordinate = imageRect.right - x < snapMargin ? imageRect.right
                        : Math.max(x, LEFT.coordinate + MIN_CROP_LENGTH_PX);
                break;
            default:
                coordinate = imageRect.bottom - y < snapMargin ? imageRect.bottom
                        : Math.max(y, TOP.coordinate + MIN_CROP_LENGTH_PX);
                break;
        }
    }

    /**
     * Places this edge so that the window has the given width-to-height ratio, keeping the other
     * three edges where they are.
     */
    public void adjustCoordinate(float aspectRatio) {
        switch (this) {
            case LEFT:
                coordinate = RIGHT.coordinate - getHeight() * aspectRatio;
                break;
            case TOP:
                coordinate = BOTTOM.coordinate - getWidth() / aspectRatio;
                break;
            case RIGHT:
                coordinate = LEFT.coordinate + getHeight() * aspectRatio;
                break;
            default:
                coordinate = TOP.coordinate + getWidth() / aspectRatio;
                break;
        }
    }

    /**
     * Whether this edge lies outside the image, or inside it by less than margin.
     */
    public boolean isOutsideMargin(Rect rect, float margin) {
        switch (this) {
            case LEFT:
                return coordinate - rect.left < margin;
            case TOP:
                return coordinate - rect.top < margin;
            case RIGHT:
                return rect.right - coordinate < margin;
            default:
                return rect.bottom - coordinate < margin;
        }
    }

    /**
     * Puts this edge on the matching side of rect and returns how far it moved.
     */
    public float snapToRect(Rect rect) {
        float old = coordinate;
        switch (this) {
            case LEFT:
                coordinate = rect.left;
                break;
            case TOP:
                coordinate = rect.top;
                break;
            case RIGHT:
                coordinate = rect.right;
                break;
            default:
                coordinate = rect.bottom;
                break;
        }
        return coordinate - old;
    }
}
