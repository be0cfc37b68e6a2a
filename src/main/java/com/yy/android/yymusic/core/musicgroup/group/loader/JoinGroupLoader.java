/*
 * Joins or quits a group in the background, choosing by joinType, and reports the service's
 * boolean outcome in a JoinResult. The outcome of a join goes to setVisible and the outcome of a
 * quit goes to setPinned. The joinType itself is stored through setPosition, which records which
 * action ran.
 */
package com.yy.android.yymusic.core.musicgroup.group.loader;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.model.JoinResult;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class JoinGroupLoader extends UIResponseAsyncDataLoader<JoinResult> {
	private String groupId;

	private int joinType;

	public JoinGroupLoader(Context context, String groupId, int joinType) {
		super(context);
		this.groupId = groupId;
		this.joinType = joinType;
	}

	@Override
	protected LoaderResult<Result2<JoinResult>> loadInBackgroundSafety()
			throws CoreException {
		// With a null or empty group id, no service call is made and this empty Result2 is
		// returned.
		Result2<JoinResult> result = new Result2<JoinResult>();

		if (!TextUtils.isEmpty(groupId)) {
			JoinResult joinResult = new JoinResult();
			// type 0 joins the group, any other type quits it
			if (joinType == 0) {
				boolean isjoin = ServiceLocator
						.getService(GroupService.class).joinGroup(groupId);
				joinResult.setVisible(isjoin);
			} else {
				boolean quit = ServiceLocator.getService(GroupService.class)
						.quitGroup(groupId);
				joinResult.setPinned(quit);
			}
			joinResult.setPosition(joinType);
			result = Result2.ofValue(joinResult);

		}
		return new LoaderResult<Result2<JoinResult>>(result);
	}
}
