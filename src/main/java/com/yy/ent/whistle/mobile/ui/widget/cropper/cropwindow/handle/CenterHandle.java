/*
 * Moves the whole crop window so its center follows the pointer without changing its size. It then
 * pulls the window back inside the image bounds, handling each axis on its own.
 */
package com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.handle;

import android.graphics.Rect;

import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.Edge;

final class CenterHandle extends Handle {

    CenterHandle() {
        // Passes no edges to the base class, because this handle moves all four edges itself in
        // its own adjustEdges.
        super(null, null);
    }

    @Override
    final void moveHandle(final float x, final float y, final float targetAspectRatio, final Rect imageRect, final float snapRadius) {
        // The target aspect ratio is not used here, since shifting the window never changes its
        // width or height.
        adjustEdges(x, y, imageRect, snapRadius);
    }

    @Override
    final void adjustEdges(final float x, final float y, final Rect imageRect, final float snapRadius) {
        // Adjust the crop window.

        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // This is the distance from the window's current center to the pointer. For example, left
        // 100, right 300 and x 250 give offsetX 50, so both sides move by 50 and the width stays
        // 200.
        final float offsetX = x - (left + right) / 2;
        final float offsetY = y - (top + bottom) / 2;

        Edge.LEFT.offset(offsetX);
        Edge.TOP.offset(offsetY);
        Edge.RIGHT.offset(offsetX);
        Edge.BOTTOM.offset(offsetY);

        // When a side is snapped back to the image, the opposite side is moved by the value
        // snapToRect returns, so the width is kept. Only one side per axis is corrected.
        if (Edge.LEFT.isOutsideMargin(imageRect, snapRadius)) {
            final float offset = Edge.LEFT.snapToRect(imageRect);
            Edge.RIGHT.offset(offset);

        } else if (Edge.RIGHT.isOutsideMargin(imageRect, snapRadius)) {
            final float offset = Edge.RIGHT.snapToRect(imageRect);
            Edge.LEFT.offset(offset);
        }

        // Applies the same correction vertically, independent of the horizontal one.
        if (Edge.TOP.isOutsideMargin(imageRect, snapRadius)) {
            final float offset = Edge.TOP.snapToRect(imageRect);
            Edge.BOTTOM.offset(offset);

        } else if (Edge.BOTTOM.isOutsideMargin(imageRect, snapRadius)) {
            final float offset = Edge.BOTTOM.snapToRect(imageRect);
            Edge.TOP.offset(offset);
        }

    }
}
