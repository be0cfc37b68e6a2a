/*
 * Part of the stand-in for DanmakuFlameMaster: how long a bullet (model.c, field w) stays on
 * screen. The app only sets it, through a(long).
 */
package master.flame.danmaku.danmaku.model;

public class Duration {

    /**
     * Used while no duration is set.
     */
    public static final long DEFAULT = 4000;

    private long value;

    public void a(long value) {
        this.value = value;
    }

    /**
     * The duration in ms, DEFAULT while none was set.
     */
    public long value() {
        return value > 0 ? value : DEFAULT;
    }
}
