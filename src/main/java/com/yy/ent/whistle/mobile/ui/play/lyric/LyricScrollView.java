/*
 * Scroll container that holds a single LyricView. The view is built through the createLyricView
 * hook during construction and added at full width, with wrap-content height, centered. LyricView
 * measures itself tall enough for every lyric line, so scrolling this container moves through the
 * lyrics. fillViewport stretches the child when it is shorter than the viewport.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.njudrzerdmusic.android.R;

public class LyricScrollView extends ScrollView {
    private LyricView lyricView;

    public LyricScrollView(Context context) {
        super(context);
        initView();
    }

    public LyricScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LyricScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setFillViewport(true);

        // The hook runs from the superclass constructor, so an override must not rely on fields of
        // its own subclass.
        lyricView = createLyricView();

        if (lyricView == null) {
            throw new RuntimeException("lyric view must not be null.");
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        this.addView(lyricView, params);
    }

    /**
     * Gold highlight, half-transparent white normal text at size 17, with the other settings left
     * at the config defaults.
     */
    protected LyricView createLyricView() {
        LyricView view = new LyricView(getContext());
        LyricConfig config = LyricConfig.createDefault();
        config.setHighlightColor(getContext().getResources().getColor(R.color.secondary_gold));
        config.setNormalColor(getContext().getResources().getColor(R.color.transparent50_white));
        config.setNormalTextSize(17);
        view.setConfig(config);
        return view;
    }

    public final LyricView getLyricView() {
        return lyricView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only delegates to ScrollView's measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
