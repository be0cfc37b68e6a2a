/*
 * Updates the remaining-characters counter of SinaShareActivity on each text change, counting down
 * from a 100-character limit.
 */
package com.yy.ent.whistle.mobile.ui.share;

import android.text.Editable;
import android.text.TextWatcher;

final class ShareTextWatcher implements TextWatcher {
	
	final SinaShareActivity activity;
	
	ShareTextWatcher(SinaShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		final int total = 100;
		final int inputLen = s.toString().length();
		int remaining = total - inputLen;
		// The count is clamped at zero: 30 characters typed shows "70", and 100 or 120 typed shows
		// "0".
		String result = (remaining > 0) ? ("" + remaining) : "0";
		activity.inputCount.setText(result);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
