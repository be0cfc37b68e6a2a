/*
 * Service contract for the favourite MV store: two methods start background work and return a
 * request id, and two return a DbResult directly.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.yy.android.yymusic.api.vo.base.MvVo;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;

import java.util.List;

public interface MvFavorDb extends CoreService {

	/**
	 * 请求收藏mv列表
	 */
	public String requestFavorMvList();

	/**
	 * 异步写入收藏mv列表，先清空原有数据
	 * 
	 * @param mvVos
	 */
	public String addFavorMvList(List<MvVo> mvVos);
	
	public DbResult getFavorMvCount();
	
	/**
	 * 替换收藏mv列表
	 *
	 * @param mvList
	 */
	public DbResult replaceFavorMvList(List<MvVo> mvList);
}
