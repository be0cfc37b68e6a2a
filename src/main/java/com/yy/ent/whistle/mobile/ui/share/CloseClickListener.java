/*
 * Click listener that closes the CustomShareActivity it was built with by calling finish on any
 * click.
 */
package com.yy.ent.whistle.mobile.ui.share;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	
	final CustomShareActivity activity;
	
	CloseClickListener(CustomShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();		
	}
}
