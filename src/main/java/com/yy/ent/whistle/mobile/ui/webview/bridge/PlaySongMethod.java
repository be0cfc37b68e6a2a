/*
 * Implements "playSong": it reads a list of song ids, a play mode "modle" and a start index from
 * the JSON argument and hands them to PlayServiceController.playSongIds.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.JsonUtil;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;

/**
 * 播放歌曲
 */

public final class PlaySongMethod extends AbstractJsApiMethod {

	private UiBridgeModule fragmentRef;

	public PlaySongMethod(UiBridgeModule fragmentRef) {
		this.fragmentRef = fragmentRef;
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {

		JsonObject root = JsonUtils.parseObject(arg);
		// Each element is read with getAsString, so numbers and strings both work: [101, "102"]
		// gives {"101", "102"}. Order is kept, and an empty array gives an empty list.
		JsonArray arr = root.get("songIds").getAsJsonArray();
		String[] ids = new String[arr.size()];
		for (int i = 0; i < arr.size(); i++) {
			String id = arr.get(i).getAsString();
			ids[i] = id;
		}

		int model = Integer.valueOf(JsonUtil.getString(root, "modle"));
		// index is passed on unchanged; no range check against ids happens here.
		int index = Integer.valueOf(JsonUtil.getString(root, "index"));
		WebViewFragment web = fragmentRef.getFragmentRef().get();
		if (web == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		} else {
			// Mode 0 uses the overload that takes the fragment's activity; every other value uses
			// the one without it.
			if (model == 0)
				PlayServiceController.playSongIds(web.getActivity(), ids, index);
			else
				PlayServiceController.playSongIds(ids, index);
			return new Object();
		}
	}

	@Override
	public final String getName() {
		return "playSong";
	}

}
