/*
 * Dispatches messages for the video fragment: a what of -1 resizes the surface, and 100 attaches
 * the surface to the player and starts playback. Any other value is treated as a player event, and
 * its Bundle is passed to the fragment.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.os.Bundle;
import android.os.Message;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.BaseMessageHandler;
import com.yy.android.yymusic.util.NetworkUtils;

final class VideoHandler extends BaseMessageHandler {
	
	final VideoFragment fragment;
	
	public VideoHandler(VideoFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			fragment.changeSurfaceSize();
			break;
		case 100:
			// attach the surface, then start playback (asking first when not on wifi)
			if (fragment.mLibvlc != null) {
				fragment.mLibvlc.eventVideoPlayerActivityCreated(true);
				fragment.mLibvlc.attachSurface(fragment.mSurfaceHolder.getSurface(), fragment);
			}
			if (!fragment.isNetworkAvailable()) {
				fragment.checkNetToast();
			} else {
				// Only the first open (openVideoTimes 1) off wifi asks first; on OK,
				// NoWifiDialogListener plays and sets the counter to 2.
				if (fragment.openVideoTimes == 1 && !NetworkUtils.isWifiConnected(fragment.getActivity())) {
					fragment.getDialogManager().showOkCancel(fragment.getString(R.string.no_wifi_play_video), fragment.getString(R.string.str_button_ok), fragment.getString(R.string.str_button_cancel), false, new NoWifiDialogListener(this));
				} else {
					fragment.play();
				}
			}
			break;
		default:
			Bundle b = msg.getData();
			fragment.onPlayerEvent(b);
			break;
		}
	}
}
