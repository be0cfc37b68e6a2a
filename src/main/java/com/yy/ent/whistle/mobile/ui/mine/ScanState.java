/*
 * Base of the scanner screen's states: each subclass sets up MusicScannerFragment's views in its
 * constructor and defines what onAction does.
 */
package com.yy.ent.whistle.mobile.ui.mine;

abstract class ScanState {
    final MusicScannerFragment fragment;

    private ScanState(MusicScannerFragment musicscannerfragment) {
        fragment = musicscannerfragment;
    }

    public abstract void onAction();

    /**
     * Subclasses can reach only this constructor; its byte argument is ignored.
     */
    ScanState(MusicScannerFragment musicscannerfragment, byte b) {
        this(musicscannerfragment);
    }
}
