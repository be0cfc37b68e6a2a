/*
 * Shows how many of the 200 allowed characters remain in the feedback text, refreshed on every
 * edit.
 */
package com.yy.ent.whistle.mobile.ui.feedback;

import android.text.Editable;
import android.text.TextWatcher;

final class FeedbackTextWatcher implements TextWatcher {
	final FeedbackFragment fragment;

	FeedbackTextWatcher(FeedbackFragment feedbackfragment) {
		super();
		fragment = feedbackfragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// For example, 185 characters gives 15. At 200 or more the counter shows 0, never a
		// negative number.
		int rest = 200 - s.toString().length();
		String restStr = "";
		if (rest > 0) {
			restStr += rest;
		} else {
			restStr = "0";
		}
		fragment.feedbackCountText.setText(restStr);
	}
}
