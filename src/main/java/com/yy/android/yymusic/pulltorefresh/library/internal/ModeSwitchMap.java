/*
 * Maps PullToRefreshBase.Mode ordinals to case numbers: PULL_FROM_END to 1, PULL_FROM_START to 2,
 * and any other mode to the default 0, filled once in the static initializer.
 */
package com.yy.android.yymusic.pulltorefresh.library.internal;

import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class ModeSwitchMap {
    static final int[] $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Mode = new int[PullToRefreshBase.Mode.values().length];

    static {
        // A NoSuchFieldError for an absent constant is caught and ignored, which leaves that slot
        // at 0 and still fills the other one.
        try {
            $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$yy$android$yymusic$pulltorefresh$library$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
