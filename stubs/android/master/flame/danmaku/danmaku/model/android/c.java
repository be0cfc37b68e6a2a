/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.android.c:
 * the plain list of bullets.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.k;

public class c implements k {

    private final List<master.flame.danmaku.danmaku.model.c> items =
            new ArrayList<master.flame.danmaku.danmaku.model.c>();

    @Override
    public synchronized void a(master.flame.danmaku.danmaku.model.c danmaku) {
        if (danmaku != null) {
            items.add(danmaku);
        }
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized List<master.flame.danmaku.danmaku.model.c> items() {
        return new ArrayList<master.flame.danmaku.danmaku.model.c>(items);
    }

    @Override
    public synchronized void clear() {
        items.clear();
    }
}
