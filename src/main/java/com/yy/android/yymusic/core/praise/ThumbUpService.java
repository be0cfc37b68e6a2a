package com.yy.android.yymusic.core.praise;

import com.yy.android.yymusic.api.vo.base.ThumbUpVo;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

/**
 * thumbUp and cancelThumbUp take one target per call, while getUserThumbUp takes many. The
 * implementation returns null rather than throwing when a required argument is empty.
 */
public interface ThumbUpService extends CoreService {
    /**
     * 点赞接口
     * 
     * @param appId
     *            应用标示
     * @param targetId
     *            被赞对象ID
     * @return
     * @throws CoreException
     */
    ThumbUpVo thumbUp(String appId, String targetId) throws CoreException;

    /**
     * 用户赞结果批量查询
     * 
     * @param appId
     * @param targetIds
     * @param uid
     * @return
     * @throws CoreException
     */
    UserThumbUpVo getUserThumbUp(String appId, String[] targetIds, String uid)
            throws CoreException;

    /**
     * 取消赞接口
     * 
     * @param appId
     *            应用标示
     * @param targetId
     *            被赞对象ID
     * @return
     * @throws CoreException
     */
    ThumbUpVo cancelThumbUp(String appId, String targetId)
            throws CoreException;

}
