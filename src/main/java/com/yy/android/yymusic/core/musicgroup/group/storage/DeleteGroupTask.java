/*
 * Database task that deletes one stored group by its id, or every stored group when no id is
 * given, through the owning store's GroupEntity DAO.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;

final class DeleteGroupTask extends NoOpDbTask {
	final GroupDbStore owner;

	final String groupId;

	DeleteGroupTask(GroupDbStore owner, String id) {
		this.owner = owner;
		this.groupId = id;
	}

	@Override
	public final void run() throws Exception {
		Dao<GroupEntity, String> groupDao = owner.getDao(GroupEntity.class);
		// a null id clears the whole table
		if (groupId != null)
			groupDao.deleteById(groupId);
		else
			groupDao.deleteBuilder().delete();
	}
}
