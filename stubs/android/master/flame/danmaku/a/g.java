/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.a.g: the bullet view as
 * the app's DanmakuController drives it. The first commit calls none of its members under their
 * one-letter names (the controller is missing), so they carry plain names here.
 */
package master.flame.danmaku.a;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.e;

public interface g {

    /**
     * Told when the bullets are loaded and on every drawn frame with the view's clock.
     */
    interface Callback {
        void prepared();

        void updateTimer(e timer);
    }

    void setCallback(Callback callback);

    void setOnDanmakuClickListener(h listener);

    /**
     * Loads the parser's bullets (drawn with its displayer when it has one), then tells the
     * callback prepared().
     */
    void prepare(master.flame.danmaku.danmaku.a.a parser);

    boolean isPrepared();

    /**
     * Adds one bullet, shown when the clock reaches its time.
     */
    void addDanmaku(c danmaku);

    /**
     * Removes every bullet.
     */
    void clearDanmakus();

    /**
     * Starts the clock at position (ms).
     */
    void start(long position);

    void seekTo(long position);

    void pause();

    void resume();

    boolean isPaused();

    /**
     * Stops the clock and empties the screen; start() is needed again.
     */
    boolean isStopped();

    void stop();

    void showDanmakus();

    void hideDanmakus();

    boolean isDanmakuShown();

    /**
     * The clock in ms.
     */
    long getCurrentTime();

    void release();
}
