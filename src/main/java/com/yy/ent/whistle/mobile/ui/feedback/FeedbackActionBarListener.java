package com.yy.ent.whistle.mobile.ui.feedback;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

/**
 * Routes action bar clicks: 0 closes the fragment, and any other id calls submitFeedback, which
 * checks input first.
 */
final class FeedbackActionBarListener implements ActionBarListener {
	final FeedbackFragment fragment;

	FeedbackActionBarListener(FeedbackFragment feedbackfragment) {
		super();
		fragment = feedbackfragment;
	}

	@Override
	public final void onActionClick(int viewId) {
		// 0 is the left (back) item, anything else is the send item
		if (viewId == 0) {
			fragment.finish();
		} else {
			fragment.submitFeedback();
		}

	}

}
