/*
 * Drags one corner of the crop window while keeping a target aspect ratio. One of the corner's two
 * edges follows the pointer, and the other is recomputed from the ratio.
 */
package com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.handle;

import android.graphics.Rect;

import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.Edge;
import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.EdgePair;

final class CornerHandle extends Handle {

    CornerHandle(final Edge firstEdge, final Edge secondEdge) {
        super(firstEdge, secondEdge);
    }

    @Override
    final void moveHandle(final float x, final float y, final float targetAspectRatio, final Rect imageRect, final float snapRadius) {
        final EdgePair edgePair = pickEdges(x, y, targetAspectRatio);
        final Edge primaryEdge = edgePair.primary;
        final Edge secondaryEdge = edgePair.secondary;

        // The primary edge follows the pointer. The secondary edge is derived from the ratio, so
        // it can end up outside the image.
        primaryEdge.adjustCoordinate(x, y, imageRect, snapRadius, targetAspectRatio);
        secondaryEdge.adjustCoordinate(targetAspectRatio);

        // In that case, snap the secondary edge back and recompute the primary edge from the
        // ratio, so the window keeps the ratio inside the image.
        if (secondaryEdge.isOutsideMargin(imageRect, snapRadius)) {
            secondaryEdge.snapToRect(imageRect);
            primaryEdge.adjustCoordinate(targetAspectRatio);
        }
    }
}
