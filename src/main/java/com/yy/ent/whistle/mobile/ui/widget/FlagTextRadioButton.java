/*
 * RadioButton that draws a badge drawable with centered text near its top edge. init sets equal
 * padding on all sides and loads the badge and a selector drawable. It places the badge center at
 * the selector's intrinsic width across and at zero down. onDraw draws the button, then, only when
 * the flag visibility equals View.VISIBLE, draws the badge and its text shifted down by the top
 * padding. The setters store their value and invalidate so the button redraws.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import com.njudrzerdmusic.android.R;

/**
 * 带气球的RadioButton
 *
 */
public class FlagTextRadioButton extends RadioButton {

	private Drawable flagDrawable;
	private Drawable selectorDrawable;

	/**
	 * 气球中文字的画笔
	 */
	private Paint textPaint;

	/**
	 * 气球中心的X坐标
	 */
	private int iconCenterX;

	/**
	 * 气球中心的Y坐标
	 */
	private int iconCenterY;

	private String flagText;

	private int flagVisibility;

	public FlagTextRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public FlagTextRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FlagTextRadioButton(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {

		setPadding(
				getResources().getDimensionPixelSize(R.dimen.spacing_tiny3),
				getResources().getDimensionPixelSize(R.dimen.spacing_tiny3),
				getResources().getDimensionPixelSize(R.dimen.spacing_tiny3),
				getResources().getDimensionPixelSize(R.dimen.spacing_tiny3));

		this.flagDrawable = context.getResources().getDrawable(
				R.drawable.music_group_photo_prompt);
		this.selectorDrawable = context.getResources().getDrawable(
				R.drawable.create_topic_add_pic_btn_selector);

		// 1 is not View.VISIBLE (0), so the badge starts hidden until
		// setFlagVisibility(View.VISIBLE) is called.
		this.flagVisibility = 1;

		// 初始化汽球中心位置
		this.iconCenterX = this.selectorDrawable.getIntrinsicWidth();
		// Y 0 is the padded top after the translate in onDraw, so half the badge extends above the
		// content area.
		this.iconCenterY = 0;

		this.textPaint = new Paint();
		this.textPaint.setTextSize(context.getResources().getDimension(
				R.dimen.font_tiny));
		this.textPaint.setColor(context.getResources()
				.getColor(R.color.white));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 1.如果显示气球则在绘制气球
		if (this.flagVisibility == View.VISIBLE) {
			canvas.save();
			// The shift makes iconCenterY count from the content top rather than the view top.
			canvas.translate(0, this.getPaddingTop());
			int width = this.flagDrawable.getIntrinsicWidth();
			int height = this.flagDrawable.getIntrinsicHeight();
			Rect rect = new Rect();
			// Example: a 30x20 badge around center (48, 0) gets bounds 33, -10, 63, 10; odd sizes
			// lose a pixel because width / 2 rounds down.
			rect.left = this.iconCenterX - width / 2;
			rect.top = this.iconCenterY - height / 2;
			rect.right = this.iconCenterX + width / 2;
			rect.bottom = this.iconCenterY + height / 2;

			this.flagDrawable.setBounds(rect);
			this.flagDrawable.draw(canvas);

			// 2.画出气球上的文字
			if (this.flagDrawable != null) {
				// 计算字体的绘制区域
				Paint.FontMetricsInt fm = this.textPaint.getFontMetricsInt();
				// Centers the text vertically: the box top, plus half the spare height (box height
				// minus text height fm.bottom - fm.top), minus the negative fm.top. Example: top
				// -10, bottom 10, fm.top -12, fm.bottom 3 gives (20 - 15) / 2 = 2, so the baseline
				// is -10 + 2 + 12 = 4.
				int baseLine = flagDrawable.getBounds().top
						+ (flagDrawable.getBounds().bottom
								- flagDrawable.getBounds().top - fm.bottom + fm.top)
						/ 2 - fm.top;
				textPaint.setTextAlign(Paint.Align.CENTER);
				// flagText starts null, so setFlagText must be called before the badge is made
				// visible.
				canvas.drawText(this.flagText, this.flagDrawable.getBounds()
						.centerX(), baseLine, this.textPaint);
			}

			// Restore undoes the translate, so later drawing is not shifted.
			canvas.restore();
		}
	}

	/**
	 * 设置气球上显示的文字
	 * 
	 * @param text
	 */
	public void setFlagText(String text) {
		this.flagText = text;
		this.invalidate();
	}

	/**
	 * 设置气球的显示模式
	 * 
	 * @param visibility
	 */
	public void setFlagVisibility(int visibility) {
		this.flagVisibility = visibility;
		this.invalidate();
	}

}
