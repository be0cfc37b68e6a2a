/*
 * Holds a boolean flag that is fixed at construction and can only be read back through getFlag.
 */
package com.yy.android.yymusic.core.songbook.entity;

public final class FlagHolder {
    private boolean flag;
    private boolean enabled;

    public FlagHolder(boolean flag) {
        enabled = true;
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }

}
