/*
 * Action-bar handler for SinaShareActivity. Selection 0 closes it without a result, and selection
 * 1 returns the current share text under the "content" extra with RESULT_OK, then closes it. Other
 * selections are ignored.
 */
package com.yy.ent.whistle.mobile.ui.share;

import android.app.Activity;
import android.content.Intent;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class SinaShareDialogListener implements ActionBarListener{
	
	final SinaShareActivity activity;

    SinaShareDialogListener(SinaShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onActionClick(int selection) {
        if(selection == 0){
        	activity.finish();
        }else if(selection == 1){
        	Intent intent = new Intent();
			intent.putExtra("content", activity.getShareContent());
		    activity.setResult(Activity.RESULT_OK,intent);
			activity.finish();
        }
	}
}
