/*
 * Database task that stores one group through the owner's DAO, inserting it or updating the row
 * with the same id.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;

final class SaveGroupTask extends NoOpDbTask {
	final GroupDbStore owner;

	final GroupEntity group;

	SaveGroupTask(GroupDbStore owner, GroupEntity group) {
		this.owner = owner;
		this.group = group;
	}

	@Override
	public final void run() throws Exception {
		Dao<GroupEntity, String> groupDao = owner.getDao(GroupEntity.class);
		groupDao.createOrUpdate(group);
	}
}
