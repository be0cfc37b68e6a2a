/*
 * Formats a byte count as decimal gigabytes rounded half-up to one place, e.g. 1,560,000,000 bytes
 * gives "1.6G".
 */
package com.yy.ent.whistle.mobile.utils;

import java.math.BigDecimal;

/**
 * 通用的大小格式化类
 */
public final class SizeFormatter {

    public static String formatGigabytes(long bytes) {
        float gbytes = bytes / 1000 / 1000 /1000.0f;
        BigDecimal bg = new BigDecimal(gbytes).setScale(1, BigDecimal.ROUND_HALF_UP);
        return bg.floatValue() + "G";
    }
}
