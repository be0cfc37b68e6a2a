package com.yy.android.yymusic.core.musicgroup.group;

import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotTopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.SuggestGroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.UserGroupVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupPage;

/**
 * 乐圈相关服务接口
 */
public interface GroupService extends CoreService{
    /**
     * 获取乐圈详情
     * @param groupId 乐圈ID
     * @param attachMember 是否获取乐圈成员
     * @param memberLimit 乐圈成员数量
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    GroupVo getGroup(String groupId, boolean attachMember, int memberLimit) throws CoreException;

    /**
     * 获取热门话题列表
     * @param page 页码，从0开始
     * @return 热门话题，如果查询不到返回null
     * @throws com.yy.android.yymusic.core.CoreException
     */
    HotTopicVo getHotTopic(int page) throws CoreException;

    /**
     * 获取我的所有乐圈
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    UserGroupVo getUserGroups() throws CoreException;

    /**
     * 获取乐圈内容
     * @param groupId 乐圈ID
     * @param page 页码
     * @return
     * @throws CoreException
     */
    GroupPage getGroupContent(String groupId, int page) throws CoreException;

    /**
     * 加入乐圈
     * @param groupId 乐圈ID
     * @return
     * @throws CoreException
     */
    boolean joinGroup(String groupId) throws CoreException;


    /**
     * 获取乐圈列表
     * @return 返回获取到的乐圈列表
     * @throws com.yy.android.yymusic.core.CoreException
     */
    SuggestGroupVo getSuggestGroups() throws CoreException;

    /**
     * 退出乐圈
     * @param groupId
     * @return 如果退出成功返回true
     * @throws com.yy.android.yymusic.core.CoreException
     */
    boolean quitGroup(String groupId) throws CoreException;

    /**
     * 检测乐圈是否已经加入。
     * 本地数据库中如果有对应乐圈的记录，则认为已经加入，否则没有加入
     * @param groupId
     * @return 如果乐圈已经加入则返回true，否则返回false
     */
    boolean isJoined(String groupId) throws CoreException;

}
