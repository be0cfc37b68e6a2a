/*
 * A row that inflates a fixed layout with an icon, a title, a count and a bottom line. Built from
 * XML, it reads the my_music_local attributes to fill them; built in code, it only inflates and
 * keeps the layout's own content. setCount later replaces the count shown.
 */
package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbenor.android.R.styleable;
import com.njudrzerdmusic.android.R;

/**
 * 本地音乐统计条目.
 */
public class MyMusicLocalView extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;
    private TextView countView;

    /**
     * 最下边的线
     */
    private View bottomLine;

    /**
     * There are no attributes to read here, so only the views are found, and the icon, title and
     * count stay as the layout defines them.
     */
    public MyMusicLocalView(Context context) {
        super(context);
        initViews(context);
    }

    public MyMusicLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MyMusicLocalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_my_music_local, this);
        bottomLine = findViewById(R.id.bottom_line);
        iconView = (ImageView) findViewById(R.id.my_music_icon);
        titleView = (TextView) findViewById(R.id.my_music_title);
        countView = (TextView) findViewById(R.id.my_music_count);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // The views are looked up first because the values read below are written straight into
        // them.
        initViews(context);
        // Attributes are read by index: 0 is whether the line shows (default shown), 1 the title
        // (null if absent), 2 the count (default 0), and 3 the icon resource (default
        // erdong_default_bg).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.my_music_local);
        boolean lineVisible = typedArray.getBoolean(0, true);
        String title = typedArray.getString(1);
        int icon = typedArray.getResourceId(3, R.drawable.erdong_default_bg);
        int count = typedArray.getInteger(2, 0);

        if (lineVisible) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        iconView.setImageResource(icon);
        titleView.setText(title);
        countView.setText(String.valueOf(count));

        // The TypedArray is recycled only after every value has been read from it.
        typedArray.recycle();

    }

    public void setCount(int count) {
        // The count is shown as a plain decimal; for example, 12 becomes "12".
        countView.setText(String.valueOf(count));
    }
}
