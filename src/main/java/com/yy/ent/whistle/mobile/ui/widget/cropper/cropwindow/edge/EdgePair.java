package com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge;

/**
 * Two edges moved together by a handle: the primary follows the pointer, the secondary is
 * adjusted to it.
 */
public final class EdgePair {

    public Edge primary;
    public Edge secondary;

    public EdgePair(Edge primary, Edge secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
