/*
 * Likes or unlikes one song inside a song book, identifies it by a reference built from the book
 * and song ids, and returns the result as a CompositeKey. Unlike ThumbLoader, it sends no listener
 * notification.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.api.vo.base.ThumbUpVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.praise.ThumbUpService;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 乐单点赞加载器
 */
public class ThumbPSbkSongLoader extends UIResponseAsyncDataLoader<CompositeKey> {
	private ThumbUpService praiseApi;
	// 点赞者id
	private String targetId;
	// 歌单id
	private String sbkId;
	// 歌曲id
	private String songId;
	// 是否赞
	private boolean thumbUp;

	public ThumbPSbkSongLoader(Context context, String refId, String sbkId,
			String songId, boolean thumbUp) {
		super(context, true);
		this.sbkId = sbkId;
		this.songId = songId;
		this.targetId = refId;
		this.thumbUp = thumbUp;
		praiseApi = ServiceLocator.getService(ThumbUpService.class);
	}

	@Override
	protected LoaderResult<Result2<CompositeKey>> loadInBackgroundSafety()
			throws CoreException {
		Result2<CompositeKey> result = new Result2<>();
		// 业务id,标识歌单id和歌曲id
		String thumbRef;
		// For example, sbkId "b5" and songId "s8" give "b5_s8". An empty or null id on either side
		// makes the reference null, so no request is sent and the Result2 from the no-argument
		// constructor is returned.
		if (TextUtils.isEmpty(sbkId) || TextUtils.isEmpty(songId)) {
			thumbRef = null;
		} else {
			thumbRef = sbkId + '_' + songId;
		}
		if (thumbRef != null) {
			ThumbUpVo thumbUpVo = null;
			if (thumbUp) {
				thumbUpVo = praiseApi.thumbUp(targetId, thumbRef);
			} else {
				thumbUpVo = praiseApi.cancelThumbUp(targetId, thumbRef);
			}
			CompositeKey data = null;
			if (thumbUpVo != null) {
				// Both branches carry the two ids; a null service answer gives false and a count
				// of 0.
				data = new CompositeKey(true, thumbUpVo.getUp(), sbkId, songId);
			} else {
				data = new CompositeKey(false, 0, sbkId, songId);
			}
			result = Result2.ofValue(data);
		}

		return new LoaderResult<>(result);
	}
}
