/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.b, as the app
 * gives it to a random-mode bullet (p.a(b)): where on the screen's height the bullet runs, picked
 * at random when made.
 */
package master.flame.danmaku.danmaku.model;

import java.util.Random;

public class b {

    private static final Random RANDOM = new Random();

    private final float position;

    public b() {
        position = RANDOM.nextFloat();
    }

    /**
     * 0 = top, 1 = bottom.
     */
    public float position() {
        return position;
    }
}
