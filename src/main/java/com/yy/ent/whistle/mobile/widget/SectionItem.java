/*
 * A section header row with a title and an optional action tip on its right. XML attributes are
 * read into fields first, and initViews then inflates the layout and copies those fields into the
 * views; later setters change a field and its view together. The tip shows only while
 * showActionTitle is true. Its click listener is kept in a field so it can be attached while the
 * row is built or afterwards.
 */
package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbenor.android.R.styleable;
import com.njudrzerdmusic.android.R;

public class SectionItem extends LinearLayout {

    private TextView titleView;
    private TextView actionTipView;

    private String sectionTitle;
    private String actionTitle;
    private boolean showActionTitle;

    private View.OnClickListener actionClickListener;

    public SectionItem(Context context) {
        super(context);
        initViews();
    }

    public SectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes have to be read before initViews, because it reads the fields they fill.
        readAttributes(attrs, 0);
        initViews();
    }

    public SectionItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.section_item, this,
                true);

        titleView = (TextView) findViewById(R.id.section_title);
        actionTipView = (TextView) findViewById(R.id.section_action_tip);

        titleView.setText(sectionTitle);
        // The tip's text and listener are applied only when it is shown; a hidden tip takes no
        // space.
        if (showActionTitle == true) {
            actionTipView.setText(actionTitle);
            actionTipView.setVisibility(View.VISIBLE);
            if (actionClickListener != null) {
                actionTipView.setOnClickListener(actionClickListener);
            }
        } else {
            actionTipView.setVisibility(View.GONE);
        }
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, styleable.SectionItem, defStyle, 0);
        // Index 0 is the title, 2 the action text, and 1 whether the action shows, which defaults
        // to hidden.
        sectionTitle = typedArray.getString(0);
        actionTitle = typedArray.getString(2);
        showActionTitle = typedArray.getBoolean(1, false);
        typedArray.recycle();
    }


    /**
     * @category 设置动作点击事件
     */
    public final void setActionClickListener(View.OnClickListener actionClickListener) {
        // The views already exist, so the listener is attached at once. A null argument clears the
        // field but leaves any earlier listener on the view.
        this.actionClickListener = actionClickListener;
        if (actionClickListener != null) {
            actionTipView.setOnClickListener(actionClickListener);
        }
    }

    /**
     * @category change action title
     */
    public void setActionTitle(String tip) {
        // The text changes even while the tip is hidden, and it appears once
        // setShowActionTitle(true) is called.
        actionTitle = tip;
        actionTipView.setText(actionTitle);
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
        titleView.setText(sectionTitle);
    }

    public void setShowActionTitle(boolean show) {
        // Only visibility changes; the text and listener already on the view stay.
        this.showActionTitle = show;
        if (showActionTitle) {
            actionTipView.setVisibility(View.VISIBLE);
        } else {
            actionTipView.setVisibility(View.GONE);
        }
    }
}
