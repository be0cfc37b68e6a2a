/*
 * Holds integer IDs for six animation resources, so code can name these animations by constant
 * instead of a raw number.
 */
package com.yy.android.yymusic.umeng;

public final class R$anim {
    /**
     * The six IDs are consecutive, from 2130968635 to 2130968640, in the order listed.
     */
    public static final int umeng_socialize_fade_in = 2130968635;
    public static final int umeng_socialize_fade_out = 2130968636;
    public static final int umeng_socialize_shareboard_animation_in = 2130968637;
    public static final int umeng_socialize_shareboard_animation_out = 2130968638;
    public static final int umeng_socialize_slide_in_from_bottom = 2130968639;
    public static final int umeng_socialize_slide_out_from_bottom = 2130968640;
}
