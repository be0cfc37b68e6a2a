package com.yy.android.yymusic.core.praise.manager;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;

import java.util.List;

/**
 * 收藏模块，主要和数据有关的操作
 */
public interface PraiseDbClient extends CoreService {

    /**
     * 增加已收藏的项
     * 
     * @param ids 增加的本地id
     * @param vid 具体业务id
     * @return 收藏结果
     */
    abstract DbResult addPraiseRecords(List<? extends Object> ids, int vid);

    /**
     * 为收藏存储提供更新操作
     * 
     * @param vos 收藏项列表
     * @param vid 具体业务id
     * @return 操作结果
     */
    abstract DbResult updatePraiseRecords(List<? extends Object> vos, int vid);

    /**
     * 将本地收藏项去除掉，该操作一次只能操作同一个业务模块的列表
     * 
     * @param diff 收藏项列表
     * @param vid 业务id
     * @return 操作结果
     */
    abstract DbResult removePraiseRecords(List<? extends Object> diff, int vid);
}
