/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.p: the bullet
 * of the app's random mode (type c.d), scrolling at a height given by a model.b.
 */
package master.flame.danmaku.danmaku.model;

public class p extends c {

    private b place;

    public p() {
        super(d);
    }

    public void a(b place) {
        this.place = place;
    }

    /**
     * Where on the screen's height the bullet runs (0 = top, 1 = bottom); 0 until set.
     */
    public float position() {
        return place != null ? place.position() : 0f;
    }
}
