/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.a.h: told when the user
 * taps a bullet shown by the bullet view.
 */
package master.flame.danmaku.a;

public interface h {

    void onDanmakuClick(master.flame.danmaku.danmaku.model.c danmaku);
}
