/*
 * EditText that tells a listener when the back key is released before the input method receives
 * it.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTextBackEvent extends EditText {
	private ImeBackListener listener;

	public EditTextBackEvent(Context context) {
		super(context);
	}

	public EditTextBackEvent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextBackEvent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only the release (ACTION_UP) of back triggers the listener, so one press reports once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (listener != null) {
				listener.onImeBack();
			}
		}
		// The event then goes to dispatchKeyEvent and its result is returned, so back is still
		// processed after the listener runs.
		return super.dispatchKeyEvent(event);
	}

	public void setOnEditTextImeBackListener(ImeBackListener listener) {
		this.listener = listener;
	}
}
