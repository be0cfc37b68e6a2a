/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.a.c: the holder of
 * the data a parser reads bullets from.
 */
package master.flame.danmaku.danmaku.a;

public interface c<T> {

    /**
     * Lets go of the data.
     */
    void b();
}
