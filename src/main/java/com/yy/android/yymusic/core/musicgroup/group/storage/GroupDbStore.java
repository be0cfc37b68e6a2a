/*
 * Group persistence in the private database: each operation wraps a task object in getExecResult,
 * then turns the outcome into a boolean or returns it directly.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;

import java.util.List;

public class GroupDbStore extends BaseDbAccessor implements GroupStore {

	@Override
	protected boolean isPrivateDB() {
		return true;
	}

	@Override
	public final boolean saveGroup(final GroupEntity group)
			throws CoreException {
		DbResult execResult = getExecResult(new SaveGroupTask(this, group));
		// A null execution result counts as failure, so callers see true only when the task
		// reported success.
		return execResult != null && execResult.isSuccessful();
	}

	@Override
	public final boolean deleteGroup(final String id) throws CoreException {
		DbResult execResult = getExecResult(new DeleteGroupTask(this, id));
		return execResult != null && execResult.isSuccessful();
	}

	@Override
	public final boolean saveGroups(final List<GroupEntity> groups)
			throws CoreException {
		DbResult execResult = getExecResult(new SaveGroupsTask(this, groups));
		return execResult != null && execResult.isSuccessful();
	}

	@Override
	public final DbResult queryGroup(final String id) throws CoreException {
		// The raw result is returned; QueryGroupTask puts the found entity in its data only when a
		// row matches.
		return getExecResult(new QueryGroupTask(this, id));
	}

}
