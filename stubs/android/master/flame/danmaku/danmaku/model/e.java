/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.e: the clock
 * bullets are shown by.
 */
package master.flame.danmaku.danmaku.model;

public class e {

    private volatile long time;

    public void update(long time) {
        this.time = time;
    }

    /**
     * The clock in ms.
     */
    public long time() {
        return time;
    }
}
