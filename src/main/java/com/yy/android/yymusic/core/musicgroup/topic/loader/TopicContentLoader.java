/*
 * Fetches one topic by id on a background thread and flattens it into a TopicDetail for display.
 * The TopicInfo from the service supplies the title, formatted create time, publisher and group
 * fields. Its content list is then walked once: text items set the detail text, and image items
 * become ImageItem entries with url, width and height. The detail is wrapped in Result2 and then
 * in LoaderResult for the loader's caller.
 */
package com.yy.android.yymusic.core.musicgroup.topic.loader;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.topic.TopicService;
import com.yy.android.yymusic.core.musicgroup.topic.model.ImageContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.ImageItem;
import com.yy.android.yymusic.core.musicgroup.topic.model.TextContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicDetail;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicInfo;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载话题的详细信息
 *
 */
public class TopicContentLoader extends UIResponseAsyncDataLoader<TopicDetail> {

    /**
     * Id passed to the service; it is set once in the constructor and read only in
     * loadInBackgroundSafety.
     */
    private String topicId;

    public TopicContentLoader(Context context, String topicId) {
        super(context);

        this.topicId = topicId;

    }

    @Override
    protected LoaderResult<Result2<TopicDetail>> loadInBackgroundSafety() throws CoreException {

        TopicService service = ServiceLocator.getService(TopicService.class);
        // Nothing here catches a CoreException from getTopic, so it passes straight out of this
        // method.
        TopicInfo topicInfo = service.getTopic(topicId);

        // 话题信息
        TopicDetail topicDetail = new TopicDetail();
        // The create time arrives as a long from the topic; DateUtils turns it into display text
        // using the loader's context.
        topicDetail.setCreateTime(DateUtils.formatTime(getContext(), topicInfo.getCreateTime()));
        topicDetail.setTitle(topicInfo.getTitle());

        if (topicInfo.getPublisher() != null) {
            topicDetail.setUserId(topicInfo.getPublisher().getUserId());
            topicDetail.setAvatar(topicInfo.getPublisher().getAvatar());
        }

        if (topicInfo.getGroup() != null) {
            topicDetail.setGroupId(topicInfo.getGroup().getId());
        }

        // The nick name is copied only when a non-empty user id was set above, so a publisher with
        // an empty id leaves nickName null even though the publisher exists.
        if (!TextUtils.isEmpty(topicDetail.getUserId())) {
            topicDetail.setNickName(topicInfo.getPublisher().getNick());
        }

        // The group name follows the same rule and is copied only when a non-empty group id was
        // set from a non-null group.
        if (!TextUtils.isEmpty(topicDetail.getGroupId())) {
            topicDetail.setGroupName(topicInfo.getGroup().getName());
        }

        List<TopicContent> listContent = topicInfo.getContent();

        // Never null: a topic with null content still gets an empty items list.
        List<ImageItem> listImage = new ArrayList<ImageItem>();
        if (listContent != null) {
            for (TopicContent content : listContent) {
                if (content.getType() == TopicContent.TOPIC_CONTENT_TYPE_TEXT) {
                    // Each text item overwrites the previous one, so with several text items only
                    // the last one's text is kept.
                    topicDetail.setText(((TextContent) content.getMetaContent()).getText());
                } else if (content.getType() == TopicContent.TOPIC_CONTENT_TYPE_IMG) {
                    ImageContent imgContent = (ImageContent) content.getMetaContent();

                    ImageItem item = new ImageItem();
                    item.setUrl(imgContent.getImgUrl());
                    item.setWidth(imgContent.getImgWidth());
                    item.setHeight(imgContent.getImgHeight());

                    listImage.add(item);
                }
            }
        }

        topicDetail.setItems(listImage);

        Result2<TopicDetail> resultData = Result2.ofValue(topicDetail);

        return new LoaderResult<Result2<TopicDetail>>(resultData);
    }
}
