/*
 * Batch body for SaveGroupsTask: it empties the group table, then writes each group in the owning
 * task's list.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.List;
import java.util.concurrent.Callable;

final class SaveGroupsCallable implements Callable {
	final SaveGroupsTask owner;

	final Dao dao;

	SaveGroupsCallable(SaveGroupsTask task, Dao dao) {
		this.owner = task;
		this.dao = dao;
	}

	@Override
	public final Object call() throws Exception {
		// replaces all stored groups with the given list
		dao.deleteBuilder().delete();
		// A null or empty list leaves the table empty after the delete.
		if (!CollectionUtils.isEmpty(owner.groups)) {
			for (GroupEntity group : (List<GroupEntity>) owner.groups)
				dao.createOrUpdate(group);
		}
		return null;
	}
}
