/*
 * Picks random indexes in the range from 0 up to bound, never returning the same index twice in a
 * row unless bound is 1.
 */
package com.yy.ent.whistle.mobile.service.play;

import java.util.Random;

final class ShuffleRandom {

    // 标记上一次的index,避免连续都是同一首歌
    private int lastIndex;

    // 随机生成器
    private final Random random = new Random();

    ShuffleRandom() {
    }

    ShuffleRandom(byte unused) {
        this();
    }

    public int nextIndex(int bound) {
        // 和上一次相同就重新生成,只有一首时除外
        int nextIndex;
        do {
            nextIndex = random.nextInt(bound);
        } while (nextIndex == lastIndex && bound > 1);
        lastIndex = nextIndex;
        return nextIndex;
    }
}
