package com.yy.android.yymusic.commentsdk.core.api;

import com.yy.android.yymusic.api.result.base.ThumbUpResult;
import com.yy.android.yymusic.api.result.base.UserThumbUpResult;
import com.yy.android.yymusic.api.result.musicgroup.CommentPageResult;
import com.yy.android.yymusic.api.result.musicgroup.RecommendPageResult;
import com.yy.android.yymusic.commentsdk.core.api.response.IntegerApiResponse;
import com.yy.android.yymusic.commentsdk.core.api.response.SendCommentApiResponse;
import com.yy.android.yymusic.commentsdk.core.api.response.SendRecommendApiResponse;
import com.yy.android.yymusic.core.CoreService;

/**
 * 评论/推荐接口，暴露出去，能获取评论或推荐的若干数据
 */
public interface CommentApi extends CoreService {
    /**
     * 点赞或取消点赞
     *
     * @param targetId 被赞的目标ID
     * @param upOrDown true为赞，false为取消赞
     * @param token    令牌，用于验证是否登录
     * @return result
     */
    ThumbUpResult thumbUp(String targetId, boolean upOrDown, String token);

    /**
     * 按用户获取多个目标的赞数据
     *
     * @param targetId 目标ID数组
     * @param uids     用户标识
     * @return result
     */
    UserThumbUpResult thumbUpByUser(String[] targetId, String uids);

    /**
     * 获取评论
     *
     * @param targetId 目标ID
     * @param page     页号
     * @return result
     */
    CommentPageResult getCommentPage(String targetId, int page);

    /**
     * 删除评论
     *
     * @param id_str      评论id
     * @param token       令牌，用于验证是否登录
     * @return 删除结果
     */
    IntegerApiResponse deleteComment(String id_str, String token);

    /**
     * 发送评论
     *
     * @param content     评论内容
     * @param targetId    目标ID
     * @param replyCmtIds 回复评论id
     * @param token       令牌，用于验证是否登录
     * @return 发送结果
     */
    SendCommentApiResponse sendComment(String content, String targetId, String replyCmtIds, String token);

    /**
     * 发送推荐
     *
     * @param content  推荐内容
     * @param targetId 目标ID
     * @param token    令牌，用于验证是否登录
     * @return 发送结果
     */
    SendRecommendApiResponse sendRecommend(String content, String targetId, String token);

    /**
     * 获取推荐
     *
     * @param targetId 目标ID
     * @param page     页号
     * @return result
     */
    RecommendPageResult getRecommendPage(String targetId, int page);
}
