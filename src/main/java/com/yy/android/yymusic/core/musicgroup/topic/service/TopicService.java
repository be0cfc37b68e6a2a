package com.yy.android.yymusic.core.musicgroup.topic.service;

import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicContent;

import java.util.List;

/**
 * 话题服务
 */
public interface TopicService extends CoreService {

    /**
     * 获取话题信息
     * @param id 话题ID
     */
    TopicVo getTopic(String id) throws CoreException;

    /**
     * 发表新话题
     * @param token 用户token
     * @param groupId 专辑ID
     * @param title 话题标题
     * @param content 更详细信息
     */
    TopicVo publishTopic(String token, String groupId, String title, List<TopicContent> content) throws CoreException;

    /**
     * 删除一个话题
     * @param token 用户token
     * @param id 要删除的话题ID
     */
    boolean deleteTopic(String token, String id) throws CoreException;
}
