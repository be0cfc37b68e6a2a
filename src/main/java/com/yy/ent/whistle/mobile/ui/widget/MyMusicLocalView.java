/*
 * LinearLayout row that inflates a layout with a divider, an icon, a title and a count. The
 * one-argument constructor only inflates, so the layout's own values remain. The XML constructors
 * inflate and then fill the views from styled attributes. setCount updates the count text
 * afterwards.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;

public class MyMusicLocalView extends LinearLayout {

	private View bottomLine;
	private ImageView iconView;
	private TextView titleView;
	private TextView countView;

	public MyMusicLocalView(Context context) {
		super(context);
		inflateViews(context);
	}

	public MyMusicLocalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}

	public MyMusicLocalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	private void inflateViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_my_music_local,
				this);
		bottomLine = findViewById(R.id.bottom_line);
		iconView = (ImageView) findViewById(R.id.my_music_icon);
		titleView = (TextView) findViewById(R.id.my_music_title);
		countView = (TextView) findViewById(R.id.my_music_count);
	}

	private void applyAttributes(Context context, AttributeSet attrs) {
		inflateViews(context);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				com.fenbenor.android.R.styleable.my_music_local);
		// Attributes are read by position in the styleable: 0 is whether the row is first, 1 the
		// title, 2 the count and 3 the icon resource.
		boolean isFirst = ta.getBoolean(0, true);
		String title = ta.getString(1);
		// Without an icon attribute, the erdong_default_bg drawable is shown.
		int id = ta.getResourceId(3, R.drawable.erdong_default_bg);
		int count = ta.getInteger(2, 0);

		// The bottom line shows only for a row marked first, and the default true shows it when
		// the attribute is absent.
		if (isFirst) {
			bottomLine.setVisibility(VISIBLE);
		} else {
			bottomLine.setVisibility(GONE);
		}
		iconView.setImageResource(id);
		titleView.setText(title);
		// A missing count shows "0".
		countView.setText(String.valueOf(count));

		ta.recycle();
	}
	
	public void setCount(int count){
		// countView exists after any constructor, because each one inflates the layout first.
		countView.setText(String.valueOf(count));
	}

}
