/*
 * Holds one local-music category. The name and resource id are derived from the type once, at
 * construction, through LocalMusicType. The count starts at 0 and changes only through setCount.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

public final class LocalMusicItem {
    private int count;
    private LocalMusicType type;
    private String name;
    private long resourceId;

    public LocalMusicItem(LocalMusicType type) {
        this.type = type;
        this.name = LocalMusicType.valueOf(type);
        this.resourceId = LocalMusicType.resourceOf(type);
    }

    public final LocalMusicType getType() {
        return type;
    }
    
    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    public final String getName() {
        return name;
    }

    public final long getResource() {
        return resourceId;
    }

}
