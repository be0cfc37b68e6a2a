/*
 * Storage contract for group entities: saving, deleting and batch saving report success as a
 * boolean, while a lookup by id returns the database result that holds the entity.
 */
package com.yy.android.yymusic.core.musicgroup.group.storage;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;

import java.util.List;

public interface GroupStore extends CoreService {

	boolean saveGroup(GroupEntity groupEntity) throws CoreException;

	boolean deleteGroup(String id) throws CoreException;

	boolean saveGroups(List<GroupEntity> groupEntities) throws CoreException;

	DbResult queryGroup(String id) throws CoreException;

}
