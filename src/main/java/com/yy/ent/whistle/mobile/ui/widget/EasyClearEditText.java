/*
 * EditText that shows an icon on its right once the text is longer than a set count, and reports
 * taps on that icon to a listener. Each constructor calls readAttributes, which builds the text
 * watcher and reads the styled attributes. onAttachedToWindow registers the watcher and sets the
 * first icon state, and onDetachedFromWindow removes it. updateSmartIcon swaps only the right
 * compound drawable. The overridden setters clear the shown flag whenever the right drawable is
 * removed, so the flag follows what is drawn.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.yy.ent.whistle.mobile.framework.R;

/**
 * 功能更强大的EditText
 * <ul>
 * <li>当文本长度大于showClearTextCount时显示smart icon，否则不显示，对应的特性属性tipsIcon</li>
 * <li>当点击smart icon后，可以执行自定义的监听器</li>
 * </ul>
 *
 */
public class EasyClearEditText extends EditText {
	/**
	 * smart图标点击事件监听器
	 */
	private SmartIconClickListener smartIconClickListener;
	/**
	 * 是否附加
	 */
	private boolean attached = false;
	/**
	 * smart图标是否允许交互
	 */
	private boolean allowInteractive = true;
	/**
	 * smart图标是否被显示
	 */
	private boolean smartIconShown = false;
	/**
	 * smart图标
	 */
	private Drawable smartIcon = null;
	/**
	 * 标记
	 */
	private int smartIconTag = -1;
	/**
	 * 要显示清除图标最少限制
	 */
	private int showClearTextCount = 0;
	/**
	 * 文本改变监听器
	 */
	private TextWatcher textWatcher;

	/**
	 * 默认的点击事件
	 * 
	 * @return
	 */
	public static SmartIconClickListener defaultClickListener() {
		return new DefaultSmartIconListener();
	}

	/**
	 * 负责更新smart图标
	 * 
	 * @param editSize
	 *            输入文本长度
	 */
	void updateSmartIcon(int editSize) {
		// 编辑文本长度大于showClearTextCount，显示smart图标，否则不显示
		if (editSize > this.showClearTextCount) {
			// The drawables are set only on the change from hidden to shown, so further typing
			// doesn't reset them, and nothing happens when no icon is configured. Example: with
			// showClearTextCount 0, the first typed character shows the icon.
			if (!smartIconShown && smartIcon != null) {
				smartIconShown = true;
				Drawable[] drawables = getCompoundDrawables();
				// Left, top and bottom drawables are kept and only the right one is replaced.
				// Because right is non-null, the overridden setter leaves smartIconShown true.
				if (drawables != null && drawables.length == 4) {
					setCompoundDrawablesWithIntrinsicBounds(drawables[0],
							drawables[1], smartIcon, drawables[3]);
				}else{
					setCompoundDrawablesWithIntrinsicBounds(null,	null, smartIcon, null);
				}
			}
		} else if (editSize <= this.showClearTextCount) {
			// 清除图标
			Drawable[] drawables = getCompoundDrawables();
			// This runs on every change at or below the count, even when the icon is already
			// hidden. Passing null as right makes the overridden setter reset smartIconShown.
			if (drawables != null && drawables.length == 4) {
				setCompoundDrawablesWithIntrinsicBounds(drawables[0],
						drawables[1], null, drawables[3]);
			}else{
				setCompoundDrawablesWithIntrinsicBounds(null,	null, null, null);
			}
		}
	}

	/**
	 * 设置图片
	 * 
	 * @param resId
	 */
	public void setSmartIcon(int resId) {
		// Only stores the drawable; it appears on the next change from hidden to shown and does
		// not replace an icon already on screen.
		smartIcon = getResources().getDrawable(resId);
	}

	/**
	 * 设置图片
	 * 
	 * @param icon
	 */
	public void setSmartIcon(Drawable icon) {
		smartIcon = icon;
	}

	/**
	 * 读取特性属性
	 * 
	 * @param attrs
	 */
	private void readAttributes(AttributeSet attrs) {
		// In the layout editor (isInEditMode) no watcher is made and the attributes are skipped.
		if (!isInEditMode()) {
			// 初始化文本改变监听器
			this.textWatcher = new SmartIconTextWatcher(this);
		}

		if (!isInEditMode()) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.EasyClearEditText);
			// Only attributes present in the TypedArray are visited, so the others keep the field
			// defaults: interactive true, no icon and tag -1.
			final int size = a.getIndexCount();
			for (int i = 0; i < size; ++i) {
				final int idx = a.getIndex(i);
				if (idx == R.styleable.EasyClearEditText_allowInteractive) {
					this.allowInteractive = a.getBoolean(
							R.styleable.EasyClearEditText_allowInteractive,
							true);
				} else if (idx == R.styleable.EasyClearEditText_tipsIcon) {
					// draw icon
					int iconId = a.getResourceId(
							R.styleable.EasyClearEditText_tipsIcon, 0);
					// A resource id of 0 means no icon.
					this.smartIcon = iconId > 0 ? a.getResources().getDrawable(
							iconId) : null;
				} else if (idx == R.styleable.EasyClearEditText_tag) {
					// tag
					int tagId = a
							.getResourceId(R.styleable.EasyClearEditText_tag,
									0);
					// The tag can be an integer resource, read through getInteger, or a plain int
					// value, with -1 as the default.
					this.smartIconTag = tagId > 0 ? a.getResources().getInteger(
							tagId) : a.getInt(
							R.styleable.EasyClearEditText_tag, -1);
				} // if
			}// for
			a.recycle();
		}
	} // readAttributes

	public EasyClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	public EasyClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public EasyClearEditText(Context context) {
		super(context);
		readAttributes(null);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The attached flag keeps the watcher from being added twice. The icon is synced to any
		// text already present, for example text set before attach.
		if (!this.attached) {
			this.attached = true;
			// 添加文本改变监听器
			addTextChangedListener(this.textWatcher);
			updateSmartIcon(getEditableText().length());
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (this.attached) {
			// This pairs with the add in onAttachedToWindow, so a view that is attached again
			// registers one watcher.
			this.attached = false;
			// 移除文本改变监听器
			removeTextChangedListener(this.textWatcher);
		}
	}

	/**
	 * 点击响应事件获取smart图标
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A tap counts only on ACTION_UP, and only while interaction is allowed and the icon is
		// shown.
		if (this.allowInteractive) {
			if (this.smartIconShown) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Drawable[] drawables = this.getCompoundDrawables();
					if (drawables != null) {
						// drawables数组元素个数必须为4
						if (drawables.length == 4) {
							Drawable rightDrawable = drawables[2];
							int rightDrawableWidth = rightDrawable == null ? 0
									: rightDrawable.getBounds().width();
							// The hit zone is a right strip as wide as the icon plus the right
							// padding. Example: width 400, icon 40, padding 10, so taps at x >=
							// 350 call the listener.
							if (event.getX() >= (getWidth()
									- rightDrawableWidth - this
										.getPaddingRight())) {
								if (this.smartIconClickListener != null) {
									this.smartIconClickListener
											.onSmartIconClick(this);
								}
							}
						}
					}
				}
			}
		}
		// The event is still passed to EditText, so a tap on the icon is also handled as a normal
		// touch.
		return super.onTouchEvent(event);
	}

	public void setAllowInteractive(boolean allowInteractive) {
		this.allowInteractive = allowInteractive;
	}

	/**
	 * 设置复合图标
	 */
	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(int left, int top,
			int right, int bottom) {
		// Resource id 0 for right means no right drawable, so the shown flag is cleared to match.
		if (this.smartIconShown && right == 0) {
			this.smartIconShown = false;
		}
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	/**
	 * 设置复合图标
	 */
	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		// Clearing the flag lets updateSmartIcon show the icon again later; setting a different
		// non-null right drawable leaves the flag true.
		if (this.smartIconShown && right == null) {
			this.smartIconShown = false;
		}
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	/**
	 * 设置smart图标点击事件监听器
	 * 
	 * @param r
	 */
	public void setSmartIconClickListener(SmartIconClickListener r) {
		this.smartIconClickListener = r;
	}

	public void setSmartIconTag(int smartIconTag) {
		this.smartIconTag = smartIconTag;
	}

	public void setShowClearTextCount(int count) {
		// The text length must be greater than this count for the icon to show. The change applies
		// on the next text change or attach.
		this.showClearTextCount = count;
	}

}
