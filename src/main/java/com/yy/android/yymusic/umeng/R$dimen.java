/*
 * Holds IDs for three dimension resources, 2131230720 to 2131230722, with alphabet_size first and
 * then the two pad window sizes.
 */
package com.yy.android.yymusic.umeng;

public final class R$dimen {
    public static final int alphabet_size = 2131230720;
    public static final int umeng_socialize_pad_window_height = 2131230721;
    public static final int umeng_socialize_pad_window_width = 2131230722;
}
