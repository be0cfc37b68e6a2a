/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.a.b: makes bullets
 * of a type and sets their text.
 */
package master.flame.danmaku.danmaku.a;

public class b {

    /**
     * A new bullet of the type (scroll, fixed top, fixed bottom or random), or null for any other
     * type.
     */
    public static master.flame.danmaku.danmaku.model.c a(int type, master.flame.danmaku.danmaku.model.l displayer) {
        if (type == master.flame.danmaku.danmaku.model.c.d) {
            return new master.flame.danmaku.danmaku.model.p();
        }
        if (type == master.flame.danmaku.danmaku.model.c.a
                || type == master.flame.danmaku.danmaku.model.c.b_3
                || type == master.flame.danmaku.danmaku.model.c.c) {
            return new master.flame.danmaku.danmaku.model.c(type);
        }
        return null;
    }

    public static void a(master.flame.danmaku.danmaku.model.c danmaku, String text) {
        danmaku.h = text;
    }
}
