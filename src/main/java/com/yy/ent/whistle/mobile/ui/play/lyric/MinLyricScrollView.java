/*
 * LyricScrollView variant whose hook supplies a MinLyricView with a gold highlight and normal text
 * at size 15, while the normal color keeps the config default.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.content.Context;
import android.util.AttributeSet;

import com.njudrzerdmusic.android.R;

/**
 * 迷你歌词滚动视图
 */
public class MinLyricScrollView extends LyricScrollView {


    public MinLyricScrollView(Context context) {
        super(context);
    }

    public MinLyricScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinLyricScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final LyricView createLyricView() {
        // The config is set after construction; MinLyricView.initPaints applies the two-line limit
        // both at construction and here.
        LyricView view = new MinLyricView(getContext());
        LyricConfig config = LyricConfig.createDefault();
        config.setHighlightColor(getContext().getResources().getColor(R.color.secondary_gold));
        config.setNormalTextSize(15);
        view.setConfig(config);
        return view;
    }

}
