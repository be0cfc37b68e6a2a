/*
 * Holds one compile-time int constant, time_month_strs.
 */
package com.yy.ent.whistle.mobile.framework;

/**
 * 自动生成的代码，请不要手动修改
 */
public final class R$array {
        public static final int time_month_strs = 2131427328;
    }
