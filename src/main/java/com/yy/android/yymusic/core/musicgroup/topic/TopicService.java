/*
 * Wraps the remote topic service for one signed-in user. Reads go straight to the remote service
 * and are parsed into TopicInfo. Publishing builds the content list, sends it with the current
 * login ticket and then notifies TopicClient listeners. Deleting also notifies them, but only when
 * the remote call reports success. A failed ticket lookup surfaces as CoreException before any
 * remote call is made.
 */
package com.yy.android.yymusic.core.musicgroup.topic;

import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.musicgroup.topic.model.ImageContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.TextContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicContentParser;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicInfo;
import com.yy.android.yymusic.core.musicgroup.topic.observer.TopicClient;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题业务：读取并解析话题、以当前用户发表与删除话题。发表或删除成功后通知TopicClient。
 */
public class TopicService extends CoreBase {

    /**
     * The remote interface has the same simple name as this class, so it is fully qualified here.
     */
    private com.yy.android.yymusic.core.musicgroup.topic.service.TopicService remote() {
        return ServiceLocator.getService(com.yy.android.yymusic.core.musicgroup.topic.service.TopicService.class);
    }

    /**
     * Null when the topic has no content.
     */
    public TopicInfo getTopic(String id) throws CoreException {
        return TopicContentParser.parse(remote().getTopic(id));
    }

    /**
     * The description goes first as text, then the images in order. Returns the new topic, or
     * null when nothing was published.
     */
    public Object createTopic(String groupId, String title, String description, List<ImageContent> images)
            throws CoreException {
        List<TopicContent> content = new ArrayList<TopicContent>();
        // A null or empty description adds no text item, so a topic with images only starts with
        // an image.
        if (description != null && description.length() > 0) {
            content.add(new TopicContent(TopicContent.TOPIC_CONTENT_TYPE_TEXT, new TextContent(description)));
        }
        // Images keep their list order. For example, description "hi" with two images sends three
        // items: text, image, image.
        if (images != null) {
            for (ImageContent image : images) {
                content.add(new TopicContent(TopicContent.TOPIC_CONTENT_TYPE_IMG, image));
            }
        }
        // getToken runs first, so a login failure throws before the request is sent.
        TopicVo topic = remote().publishTopic(getToken(), groupId, title, content);
        // A null result means nothing was published, so listeners are not told.
        if (topic != null) {
            notifyClients(TopicClient.class, "onTopicChanged", topic.getId());
        }
        return topic;
    }

    public boolean removeTopic(String id) throws CoreException {
        boolean removed = remote().deleteTopic(getToken(), id);
        // Listeners hear only of deletions the remote service confirms.
        if (removed) {
            notifyClients(TopicClient.class, "onTopicChanged", id);
        }
        return removed;
    }

    /**
     * Turns a LoginException into a CoreException built by LoginErrorMapper, so callers handle a
     * single exception type.
     */
    private static String getToken() throws CoreException {
        try {
            return LoginSDK.INSTANCE.getTicket();
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }
}
