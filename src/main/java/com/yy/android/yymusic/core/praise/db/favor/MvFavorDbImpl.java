/*
 * Database accessor for favourite MVs that turns each public call into a task object. Calls that
 * return a request id pass the task to sendCommand and hand back the id at once; calls that return
 * DbResult pass it to getExecResult. Each task holds this accessor as its owner, to reach the
 * MvEntity Dao and to notify clients.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.yy.android.yymusic.api.vo.base.MvVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.MvClient;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.util.IdGenerator;

import java.util.List;

/**
 * 用于处理收藏MV列表的存储读取
 */
public class MvFavorDbImpl extends BaseDbAccessor implements MvFavorDb {

	@Override
	protected boolean isPrivateDB() {
		return true;
	}

	@Override
	public final String requestFavorMvList() {
		String requestId = IdGenerator.nextId();
		sendCommand(new FetchFavorMvTask(this, requestId));
		return requestId;
	}

	@Override
	public final String addFavorMvList(List<MvVo> mvVos) {
		String requestId = IdGenerator.nextId();
		sendCommand(new AddFavorMvTask(this, requestId, mvVos));
		return requestId;
	}
	
	@Override
	public final DbResult getFavorMvCount() {
		return getExecResult(new CountFavorMvTask(this));
	}
	
	@Override
	public final DbResult replaceFavorMvList(List<MvVo> mvList) {
		return getExecResult(new ReplaceFavorMvTask(this, mvList));
	}
	
	public final DbResult saveFavorMvList(List<MvEntity> mvList) {
		SaveFavorMvTask e = new SaveFavorMvTask(this, mvList);
		// MvClient listeners are notified before the task is handed to getExecResult, and
		// SaveFavorMvTask notifies them again from run().
		CoreManager.invokeClients(MvClient.class, "onChange", "", null);
		return getExecResult(e);
	}

	public final DbResult filterExistingMvIds(List<MvEntity> mvList) {
		return getExecResult(new FilterExistingMvTask(this, mvList));
	}

	public final DbResult deleteFavorMvList(List<MvEntity> mvList) {
		DeleteFavorMvTask e = new DeleteFavorMvTask(this, mvList);
		// As in saveFavorMvList, the onChange notice goes out before the task reaches
		// getExecResult.
		CoreManager.invokeClients(MvClient.class, "onChange", "", null);
		return getExecResult(e);
	}
}
