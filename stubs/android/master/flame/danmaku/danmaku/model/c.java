/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.c: one bullet
 * comment. Fields keep the one-letter names the app's code sets and reads.
 */
package master.flame.danmaku.danmaku.model;

public class c {

    /**
     * Bullet types: scrolling right to left, fixed at the top, fixed at the bottom, and the app's
     * random mode (a p). These are the type codes sent to and read from the bullet server.
     */
    public static final int a = 1;
    public static final int b_3 = 5;
    public static final int c = 4;
    public static final int d = 7;

    /**
     * Id of the bullet on the server (null for one not yet sent).
     */
    public String e;

    /**
     * Time in ms at which the bullet appears.
     */
    public long g;

    /**
     * Text.
     */
    public String h;

    /**
     * Text colour.
     */
    public int j;

    /**
     * Shadow colour of the text.
     */
    public int m;

    public int n;

    /**
     * Text size in px.
     */
    public float q;

    /**
     * Border colour (0 = none); the app sets it on the bullets the user sends.
     */
    public int r;

    public int s;

    public int t;

    /**
     * How long the bullet stays on screen.
     */
    public final Duration w = new Duration();

    /**
     * Index of the bullet in its list.
     */
    public int x;

    private final int type;

    private e timer;

    public c(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Sets the clock the bullet is shown by.
     */
    public void a(e timer) {
        this.timer = timer;
    }

    public e getTimer() {
        return timer;
    }

    /**
     * The time in ms at which the bullet appears.
     */
    public long l() {
        return g;
    }
}
