package com.yy.android.yymusic.core.praise;

import com.yy.android.yymusic.core.CoreService;

import java.util.List;

/**
 * 点赞service
 * 
 */
public interface PraiseService extends CoreService {
    /**
     * 点赞
     * 
     * @param ticket
     * @param PraiseIds
     * @param PraiseTypeEnum
     * @return 是否成功
     */
    public boolean praise(String ticket, List<String> PraiseIds, int PraiseTypeEnum);

    /**
     * 取消赞
     * 
     * @param ticket
     * @param PraiseIds
     * @param PraiseTypeEnum
     * @return 是否成功
     */
    public boolean cancelPraise(String ticket, List<String> PraiseIds, int PraiseTypeEnum);

}
