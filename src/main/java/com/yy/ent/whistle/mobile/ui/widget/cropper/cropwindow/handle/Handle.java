package com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.handle;

import android.graphics.Rect;

import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.Edge;
import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.EdgePair;

/**
 * A draggable handle of the crop window, moving up to two edges.
 */
abstract class Handle {

    private Edge firstEdge;

    private Edge secondEdge;

    private EdgePair edgePair;

    Handle(final Edge firstEdge, final Edge secondEdge) {

        this.firstEdge = firstEdge;
        this.secondEdge = secondEdge;
        // One EdgePair is made per handle and reused. pickEdges overwrites and returns this same
        // object, so a caller must not keep it across drags.
        this.edgePair = new EdgePair(this.firstEdge, this.secondEdge);

    }

    /**
     * Orders this handle's edges for a drag that keeps the aspect ratio: the
     * edge that follows the pointer comes first, the other one is adjusted to it.
     * The order depends on whether the crop window, with the dragged edges moved
     * to the given point, is wider than the target aspect ratio.
     */
    final EdgePair pickEdges(final float x, final float y, final float targetAspectRatio) {

        // The second edge is only ever compared with LEFT/RIGHT and takes x. The first edge is
        // only compared with TOP/BOTTOM and takes y. Every other edge keeps its current
        // coordinate.
        final float left = (this.secondEdge == Edge.LEFT) ? x : Edge.LEFT.getCoordinate();
        final float top = (this.firstEdge == Edge.TOP) ? y : Edge.TOP.getCoordinate();
        final float right = (this.secondEdge == Edge.RIGHT) ? x : Edge.RIGHT.getCoordinate();
        final float bottom = (this.firstEdge == Edge.BOTTOM) ? y : Edge.BOTTOM.getCoordinate();

        // Example: left 0, dragged right 200, top 0, bottom 100 gives 2.0. With target 1.0 the
        // horizontal edge leads. If bottom equals top, the float division gives Infinity (or NaN
        // at zero width, which compares false).
        final float aspectRatio = (right - left) / (bottom - top);
        if (aspectRatio > targetAspectRatio) {
            this.edgePair.primary = this.secondEdge;
            this.edgePair.secondary = this.firstEdge;

        } else {
            this.edgePair.primary = this.firstEdge;
            this.edgePair.secondary = this.secondEdge;

        }

        return this.edgePair;
    }

    /**
     * Updates the crop window by moving the given handle to the specified (x, y)
     * position using this Handle's specified edge pair(s) move the given handle.
     *
     * @param x
     *            The current x-position of the motion event handle as it is
     *            dragged.
     * @param y
     *            The current y-position of the motion event handle as it is
     *            dragged.
     * @param targetAspectRatio
     *            The aspect ratio to maintain.
     * @param imageRect
     *            The bounding rectangle of the Bitmap.
     * @param snapMargin
     *            The snap distance to the views edge.
     */
    abstract void moveHandle(float x, float y, float targetAspectRatio, Rect imageRect, float snapMargin);

    /**
     * Adjusts this Handles edges by the given position.
     *
     * @param x
     *            The x-position by which to modify the Handle's edges.
     * @param y
     *            The y-position by which to modify the Handle's edges.
     * @param imageRect
     *            The bounding rectangle of the Bitmap.
     * @param snapMargin
     *            The snap distance to the views edge.
     */
    void adjustEdges(float x, float y, Rect imageRect, float snapMargin) {

        // Uses whatever primary/secondary the last pickEdges call left in the shared pair.
        final EdgePair edgePair = this.edgePair;
        final Edge firstEdge = edgePair.primary;
        final Edge secondEdge = edgePair.secondary;

        // Either edge may be null, as for a handle built with one edge or none. Null edges are
        // skipped.
        if (firstEdge != null) {
            // Passes 1f where CornerHandle passes the target ratio.
            firstEdge.adjustCoordinate(x, y, imageRect, snapMargin, 1f);
        }

        if (secondEdge != null) {
            secondEdge.adjustCoordinate(x, y, imageRect, snapMargin, 1f);
        }

    }

}
