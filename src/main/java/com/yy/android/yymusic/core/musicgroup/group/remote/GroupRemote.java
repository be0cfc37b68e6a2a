package com.yy.android.yymusic.core.musicgroup.group.remote;

import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotTopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.SuggestGroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.UserGroupVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupPage;

/**
 * 乐圈相关远程接口
 */
public interface GroupRemote extends CoreService{

    /**
     * 获取乐圈详情
     * @param groupId 乐圈ID
     * @param attachMember 是否获取成员
     * @param limitMember 最多获取多少个成员
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    GroupVo getGroup(String groupId, boolean attachMember, int limitMember) throws CoreException;

    /**
     * 获取热门话题列表
     * @param page 页码，从0开始
     * @return 热门话题，如果查询不到返回null
     * @throws com.yy.android.yymusic.core.CoreException
     */
    HotTopicVo getHotTopic(int page) throws CoreException;


    /**
     * 获取乐圈列表
     * @param sign   为true时请求携带用户登录后的token
     * @return 返回获取到的乐圈列表
     * @throws com.yy.android.yymusic.core.CoreException
     */
    SuggestGroupVo getSuggestGroups(boolean sign) throws CoreException;

    /**
     * 获取我的乐圈列表
     * @param ticket 用户登录后的token
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    UserGroupVo getUserGroups(String ticket) throws CoreException;

    /**
     * 获取乐圈内容
     * @param groupId 乐圈ID
     * @param page 页码
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    GroupPage getGroupContent(String groupId, int page) throws CoreException;

    /**
     * 加入乐圈
     * @param ticket 用户登录后的token
     * @param groupId 乐圈ID
     * @return 如果加入成功则返回true
     * @throws com.yy.android.yymusic.core.CoreException
     */
    boolean joinGroup(String ticket, String groupId) throws CoreException;


    /**
     * 退出乐圈
     * @param ticket 用户登录后的token
     * @param groupId 乐圈ID
     * @return 如果退出成功则返回true
     * @throws com.yy.android.yymusic.core.CoreException
     */
    boolean quitGroup(String ticket, String groupId) throws CoreException;

}
