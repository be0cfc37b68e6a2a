/*
 * Callback for posting a share from CustomShareActivity. When posting starts, it shows an
 * in-progress toast and finishes the activity at once. On completion, it picks a success, cancel
 * or failure toast from the status code, closes the activity's dialog and calls finish again.
 */
package com.yy.ent.whistle.mobile.ui.share;

import com.njudrzerdmusic.android.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class SharePostListener implements SnsPostListener {
	
	final CustomShareActivity activity;
	
	SharePostListener(CustomShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		ToastUtils.showToast(activity, R.string.is_share);
		activity.finish();
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode,
			SocializeEntity entity) {
		// 200 counts as success and 40000 as cancel; every other code, including 0, shows the
		// failure message.
		if (stCode == 200) {
			ToastUtils.showToast(activity, R.string.share_success);
		}else if(stCode == 40000){
			ToastUtils.showToast(activity, R.string.share_cancel);
		}else {
			ToastUtils.showToast(activity, R.string.share_failth);
		}
		activity.dialog.close();
		activity.finish();
	}
	
}
