/*
 * Holds two lookup tables that turn the ordinals of PullToRefreshBase.Mode and
 * PullToRefreshBase.Orientation into small case numbers, so a switch can branch on a fixed int
 * rather than on the enum itself. Both tables are filled once, by the static initializer, when the
 * class is first used.
 */
package com.yy.android.yymusic.pulltorefresh.library.internal;

import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class ModeOrientationSwitchMap {
    /**
     * Sized to the current Mode count and indexed by ordinal: PULL_FROM_END gives 1,
     * PULL_FROM_START gives 2, and every other mode stays 0.
     */
    static final int[] $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Mode = new int[PullToRefreshBase.Mode.values().length];
    static final int[] $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Orientation;

    static {
        // Each write sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the other slots are still filled.
        try {
            $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Created inside the static block after the Mode table is filled; HORIZONTAL maps to 1,
        // VERTICAL to 2, and any other orientation stays 0.
        $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Orientation = new int[PullToRefreshBase.Orientation.values().length];
        try {
            $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Orientation[PullToRefreshBase.Orientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Orientation[PullToRefreshBase.Orientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
