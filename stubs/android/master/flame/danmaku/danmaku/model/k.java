/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.k: a list of
 * bullets, as a parser returns it.
 */
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface k {

    /**
     * Adds a bullet.
     */
    void a(c danmaku);

    int size();

    /**
     * The bullets in order of addition (a copy).
     */
    List<c> items();

    void clear();
}
