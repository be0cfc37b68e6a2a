/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.a.a: the base of a
 * parser that turns a data source into bullets. Subclasses implement a() and read the fields b_3
 * (data source), c_3 (timer) and h (displayer).
 */
package master.flame.danmaku.danmaku.a;

import master.flame.danmaku.danmaku.model.k;

public abstract class a {

    protected master.flame.danmaku.danmaku.a.c<?> b_3;

    protected master.flame.danmaku.danmaku.model.e c_3;

    protected master.flame.danmaku.danmaku.model.l h;

    private k danmakus;

    /**
     * Parses the data source into bullets.
     */
    public abstract k a();

    public a load(master.flame.danmaku.danmaku.a.c<?> source) {
        b_3 = source;
        danmakus = null;
        return this;
    }

    public a setTimer(master.flame.danmaku.danmaku.model.e timer) {
        c_3 = timer;
        return this;
    }

    public a setDisplayer(master.flame.danmaku.danmaku.model.l displayer) {
        h = displayer;
        return this;
    }

    public master.flame.danmaku.danmaku.model.l getDisplayer() {
        return h;
    }

    public master.flame.danmaku.danmaku.model.e getTimer() {
        return c_3;
    }

    /**
     * The bullets, parsed once; the data source is let go after parsing.
     */
    public k getDanmakus() {
        if (danmakus == null) {
            danmakus = a();
            release();
        }
        return danmakus;
    }

    public void release() {
        if (b_3 != null) {
            b_3.b();
        }
        b_3 = null;
    }
}
