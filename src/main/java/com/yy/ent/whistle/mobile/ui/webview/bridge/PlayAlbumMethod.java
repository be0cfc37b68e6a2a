/*
 * Implements "playAlbum": it reads albumId and the play mode "modle" from the JSON argument, wraps
 * the album in a PlayListInfo, and starts playback through PlayServiceController.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.JsonUtil;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;

/**
 * 打开专辑并播放
 */
public final class PlayAlbumMethod extends AbstractJsApiMethod {

	private UiBridgeModule fragmentRef;

	public PlayAlbumMethod(UiBridgeModule fragmentRef) {
		this.fragmentRef = fragmentRef;
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		JsonObject root = JsonUtils.parseObject(arg);
		long id = Long.valueOf(JsonUtil.getString(root, "albumId"));
		// Both values arrive as strings and are parsed here, so a non-numeric one throws
		// NumberFormatException before anything plays.
		int model = Integer.valueOf(JsonUtil.getString(root, "modle"));
		// The id text is rebuilt from the parsed long, so "0042" becomes "42".
		PlayListInfo info = new PlayListInfo(String.valueOf(id), PlayListInfo.TYPE_ALBUM, 0);
		WebViewFragment web = fragmentRef.getFragmentRef().get();
		if (web == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		} else {
			// Mode 0 plays through playWithNetworkCheck with the fragment's activity. Any other
			// number, such as 1 or -1, calls playList without it.
			if (model == 0)
				PlayServiceController.playWithNetworkCheck(info, web
						.getActivity());
			else
				PlayServiceController.playList(info);
			return new Object();
		}
	}

	@Override
	public final String getName() {
		return "playAlbum";
	}

}
