/*
 * Stand-in for DanmakuFlameMaster's (obfuscated) master.flame.danmaku.danmaku.model.l: what
 * bullets are measured and drawn with.
 */
package master.flame.danmaku.danmaku.model;

import android.graphics.Canvas;

public interface l {

    /**
     * Screen density factor (text sizes are multiplied by it).
     */
    float d();

    float measureWidth(c danmaku);

    float measureHeight(c danmaku);

    /**
     * Draws the bullet with its top left corner at (left, top).
     */
    void draw(Canvas canvas, c danmaku, float left, float top);
}
