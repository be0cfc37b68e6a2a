/*
 * Turns the photo-source dialog choice into a photo request from the fragment's activity.
 */
package com.yy.ent.whistle.mobile.ui.feedback;

import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.OnPhotoSourceListener;

final class TakePhotoDialogListener implements OnPhotoSourceListener {
	final FeedbackFragment fragment;

	TakePhotoDialogListener(FeedbackFragment feedbackfragment) {
		super();
		fragment = feedbackfragment;
	}

	@Override
	public final void onSourceSelected(int viewId) {
		// request codes 2010/2011 are matched in FeedbackFragment.onActivityResult
		if (viewId == 1) {
			// Only viewId 1 takes this branch, with code 2010 and mode 2. Every other id uses 2011
			// and mode 1.
			AppNavigator.takePhoto(fragment.getActivity(), null, 2010, 2);
		} else {
			AppNavigator.takePhoto(fragment.getActivity(), null, 2011, 1);
		}
	}
}
