/*
 * A vertical label that shows the month and the day of the month for one timestamp. Each
 * constructor inflates the same child layout into itself, and setTime formats both texts through
 * DateUtils.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.DateUtils;

public class MusicDailyLabelView extends LinearLayout {

    private TextView monthView;
    private TextView dayView;

    public MusicDailyLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }


    public MusicDailyLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MusicDailyLabelView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.setOrientation(VERTICAL);
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_music_daily_label, this, true);

        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Sets full-width, wrapped-height params on this view when it is built.
        this.setLayoutParams(lp);

        monthView = (TextView) findViewById(R.id.text_month);
        dayView = (TextView) findViewById(R.id.text_day);
    }

    public void setTime(long time) {
        String month = DateUtils.formatMonth(this.getContext(), time);
        monthView.setText(month);

        // The day is shown as a bare number, e.g. the 5th shows as "5" with no leading zero.
        int day = DateUtils.getDayOfMonth(time);
        dayView.setText(String.valueOf(day));
    }
}
