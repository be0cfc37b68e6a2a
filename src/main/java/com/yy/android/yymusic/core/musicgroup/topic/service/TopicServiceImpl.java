/*
 * Talks to the topic HTTP API: it fetches a topic by id, publishes a new topic as a multipart
 * request, and deletes a topic. Each request builds RequestParams and sends them through the
 * shared HttpClient with device info from the context. checkResponseThrowException runs before the
 * response is read. Publish and delete first log a statistics event for the current user, and they
 * skip all of this when a required argument is empty.
 */
package com.yy.android.yymusic.core.musicgroup.topic.service;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.result.base.TopicResult;
import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.musicgroup.topic.model.ImageContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicContent;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.http.FilePart;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.FileUtils;
import com.yy.android.yymusic.util.StoragePaths;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.File;
import java.util.List;

/**
 * 话题服务
 *
 */
public class TopicServiceImpl extends CoreErrorChecker implements TopicService {

    @Override
    public final TopicVo getTopic(String id) throws CoreException {
        String url = ApiUrls.topicGetUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", id);

        HttpResponse response = HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params,
                TopicResult.class);

        // The check runs before the cast, so the result is read only once the response has passed
        // it.
        checkResponseThrowException(response);

        return ((TopicResult) response.result).getData();
    }

    @Override
    public final TopicVo publishTopic(String token, String groupId, String title, List<TopicContent> content)
            throws CoreException {
        TopicVo ret = null;

        // An empty token, group id or title, or a null or empty content list, returns null with no
        // request and no statistics event.
        if (!StringUtils.isEmpty(token) && !StringUtils.isEmpty(groupId) && !StringUtils.isEmpty(title)
                && !CollectionUtils.isEmpty(content)) {
            String url = ApiUrls.topicPublishUrl;

            ServiceLocator.getService(StatisticsApi.class).onEvent(UserManager.getInstance().getUid(),
                    "Topic", "Add");

            RequestParams params = new SimpleRequestParams();

            params.put("token", token);
            params.put("gid", groupId);
            params.put("title", title);

            // Counter for part names; the pre-increment below makes the first image "@image1", the
            // second "@image2", and so on.
            int imageNo = 0;
            for (TopicContent item : content) {
                if (item.getType() == TopicContent.TOPIC_CONTENT_TYPE_IMG) {
                    ImageContent imageContent = (ImageContent) item.getMetaContent();
                    String filename = FileUtils.getFileName(imageContent.getImgUrl());
                    // imgUrl is treated here as a local file path, and the file at that path is
                    // uploaded as a JPEG part.
                    FilePart part = new FilePart(new File(imageContent.getImgUrl()), filename, "image/jpeg");

                    String f = String.format("@image%d", ++imageNo);

                    params.put(f, part);
                    // The item's imgUrl is rewritten in place to the part name, so the serialized
                    // content refers to the uploaded part instead of the local path; the caller's
                    // ImageContent objects are changed by this.
                    imageContent.setImgUrl(f);
                } else if (item.getType() == TopicContent.TOPIC_CONTENT_TYPE_TEXT) {
                    // For each text item an empty cache file is attached under the key "file"; if
                    // getting it fails, the error is logged and the publish continues without it.
                    try {
                        File file = StoragePaths.getFileHandle(BasicConfig.INSTANCE.getCacheDir()
                                + "/empty_file").getFile();
                        if (file != null) {
                            params.put("file", new FilePart(file, file.getName()));
                        }
                    } catch (Exception e) {
                        Logger2.error(this, e);
                    }
                }
            }

            // Serialization must come after the loop, since the loop rewrites the image URLs that
            // end up in this JSON.
            String jsonString = JsonUtils.toJson(content);
            params.put("content", jsonString);

            HttpResponse response = HttpClient.getInstance()
                    .request(url, DeviceInfo.getDeviceInfo(getContext()), params);

            checkResponseThrowException(response);

            // This request passes no result class, so the response body is taken as a String and
            // parsed into TopicResult here.
            TopicResult result = JsonUtils.fromJson((String) response.result, TopicResult.class);
            ret = result.getData();
        }
        return ret;
    }

    @Override
    public final boolean deleteTopic(String token, String id) throws CoreException {
        boolean ret = false;
        // Without both a token and an id the method returns false and sends nothing.
        if (!StringUtils.isEmpty(token) && !StringUtils.isEmpty(id)) {
            String url = ApiUrls.topicDeleteUrl;

            ServiceLocator.getService(StatisticsApi.class).onEvent(UserManager.getInstance().getUid(),
                    "Topic", "Delete");

            RequestParams params = new SimpleRequestParams();
            params.put("token", token);
            params.put("id", id);

            HttpResponse response = HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()),
                    params, ServiceResult.class, 1);

            checkResponseThrowException(response);

            // The return value is the response's success flag, read after the check above has
            // passed.
            ret = response.isSuccessful();
        }
        return ret;
    }
}
