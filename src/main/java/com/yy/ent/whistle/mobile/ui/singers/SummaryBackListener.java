/*
 * Action bar listener for SingerSummaryFragment: any action click, whatever its int id, finishes
 * the fragment.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class SummaryBackListener implements ActionBarListener {
    final SingerSummaryFragment summaryFragment;

 	SummaryBackListener(SingerSummaryFragment fragment) {
 		this.summaryFragment = fragment;
 	}

 	public final void onActionClick(int v) {
 		this.summaryFragment.finish();
 	}
}
