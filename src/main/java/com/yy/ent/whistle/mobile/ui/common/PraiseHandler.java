package com.yy.ent.whistle.mobile.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseLoader;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

/**
 * 点赞与取消点赞的结果处理器。
 *
 */
final class PraiseHandler extends BaseLoadHandler<PraiseResult> {

	final SingleSongHandler handler;
	
	PraiseHandler(SingleSongHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public final Context getContext() {
		return this.handler.activity;
	}
	
	/**
	 * After the default error handling the external listener is still refreshed, as on every other
	 * outcome.
	 */
	@Override
	public void handleError(Loader<LoaderResult<Result2<PraiseResult>>> loader, CoreError error) {
		super.handleError(loader, error);
		if (this.handler.externalListener != null) {
			this.handler.externalListener.onStop();
		}
	}
	
	@Override
	public final void onSuccess(Result2<PraiseResult> result) {
		// A null result is reported as no network, and the listener is refreshed before returning.
		if (result == null) {
			ToastUtils.showToast(this.handler.activity, R.string.network_not_capable);
			if (this.handler.externalListener != null) {
				this.handler.externalListener.onStop();
			}
			return;
		}

		int message;
		// 方法 1 为点赞，其余为取消点赞
		switch (result.getValue().getMethod()) {
		case 1:
			if (result.isOk()) {
				message = R.string.like_success;
			} else {
				message = R.string.like_fail;
			}
			break;
		default:
			if (result.isOk()) {
				message = R.string.revoke_like_success;
			} else {
				message = R.string.revoke_like_fail;
			}
			break;
		}
		ToastUtils.showToast(this.handler.activity, message);
		if (this.handler.externalListener != null) {
			this.handler.externalListener.onStop();
		}
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Result2<PraiseResult>>> loader) {
		// Do nothing.
	}

	@Override
	public Loader<LoaderResult<Result2<PraiseResult>>> onCreateLoader(int id,
			Bundle args) {
		// Without args no loader is created and onStart is never called, so no onStop follows.
		if (args == null) {
			return null;
		}
		// onStart (progress shown) fires when the request is built. Every later outcome, success,
		// null or error, ends in onStop (progress hidden).
		if (this.handler.externalListener != null) {
			this.handler.externalListener.onStart();
		}
		boolean isPraise = args.getBoolean("isPraise");
		// args must hold a SongInfo under "song". Its play song id is reported as a like event
		// before the request is built.
		SongInfo song = (SongInfo) args.getSerializable("song");
		this.handler.reportLikeEvent(song.getPlaySongId());
		PraiseArguments arguments = new PraiseArguments();
		arguments.setVo(song);
		arguments.setId(song.getPlaySongId());
		arguments.setType(100);
		// Method 1 likes and 2 revokes. onSuccess treats every method other than 1 as a revoke.
		if (isPraise) {
			arguments.setMethod(1);
		} else {
			arguments.setMethod(2);
		}
		return new PraiseLoader(this.handler.activity, true, arguments);
	}

	@Override
	public int getErrorMode() {
		return 1;
	}

}
