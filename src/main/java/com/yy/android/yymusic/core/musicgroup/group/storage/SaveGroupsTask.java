/*
 * Database task that replaces all stored groups with its list, handing the work to
 * SaveGroupsCallable inside the DAO's callBatchTasks, so the delete and the writes run as one
 * batch.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;

import java.util.List;

final class SaveGroupsTask extends NoOpDbTask {
	final GroupDbStore owner;

	final List groups;

	SaveGroupsTask(GroupDbStore owner, List groups) {
		this.owner = owner;
		this.groups = groups;
	}

	@Override
	public final void run() throws Exception {
		Dao<GroupEntity, String> groupDao = owner.getDao(GroupEntity.class);
		groupDao.callBatchTasks(new SaveGroupsCallable(this, groupDao));
	}
}
