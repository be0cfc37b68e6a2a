/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.c.b: bullet checks.
 */
package master.flame.danmaku.danmaku.c;

public class b {

    /**
     * True when the bullet can be shown: it exists and has text.
     */
    public static boolean a(master.flame.danmaku.danmaku.model.c danmaku) {
        return danmaku != null && danmaku.h != null && danmaku.h.length() > 0;
    }
}
