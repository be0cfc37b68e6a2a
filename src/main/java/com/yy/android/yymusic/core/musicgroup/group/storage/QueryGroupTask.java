/*
 * Database task that looks up the first stored group whose groupId column equals the given id and
 * places it in the task's result data.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;

final class QueryGroupTask extends NoOpDbTask {
	final GroupDbStore owner;

	final String groupId;

	QueryGroupTask(GroupDbStore owner, String id) {
		this.owner = owner;
		this.groupId = id;
	}

	@Override
	public final void run() throws Exception {
		GroupEntity group = null;
		Dao<GroupEntity, String> artistDao = owner.getDao(GroupEntity.class);
		QueryBuilder<GroupEntity, String> qb = artistDao.queryBuilder();
		qb.where().eq("groupId", groupId);
		group = qb.queryForFirst();
		// When nothing matches, the result data is left untouched rather than set to null.
		if (group != null)
			result.data = group;
	}
}
