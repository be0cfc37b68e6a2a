/*
 * Turns the raw list of maps in a TopicVo's content into typed TopicContent items and wraps them
 * with the TopicVo in a TopicInfo. Text entries read the "content" prop. Image entries need an
 * "imgUrl" prop and read optional alt text and size. Entries of any other type are dropped.
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 话题内容解析
 *
 */
public final class TopicContentParser {
    public static final TopicInfo parse(TopicVo topic) {
        // Returns null, not an empty TopicInfo, both for a null topic and for a topic whose
        // content list is null or empty.
        if (topic == null) {
            return null;
        }

        List<Map> listMap = topic.getContent();
        if (CollectionUtils.isEmpty(listMap)) {
            return null;
        }

        List<TopicContent> listResult = new ArrayList<TopicContent>(listMap.size());
        for (Map mapItem : listMap) {
            // The type is cast to String and then compared with equals, so each map must carry a
            // non-null "ptype".
            String type = (String) mapItem.get(TopicContent.TOPIC_CONTENT_TYPE);

            TopicContent topicContent = null;
            if (type.equals(TopicContent.TOPIC_CONTENT_TYPE_TEXT)) {
                Map mapProps = (Map) mapItem.get(TopicContent.TOPIC_CONTENT_PROPS);
                String text = (String) mapProps.get("content");

                topicContent = new TopicContent(TopicContent.TOPIC_CONTENT_TYPE_TEXT, new TextContent(text));
            } else if (type.equals(TopicContent.TOPIC_CONTENT_TYPE_IMG)) {
                Map mapProps = (Map) mapItem.get(TopicContent.TOPIC_CONTENT_PROPS);

                Object objImgUrl = mapProps.get("imgUrl");
                // An image entry without imgUrl is skipped, and a non-string url is turned into
                // text with String.valueOf.
                if (objImgUrl != null) {
                    String imgUrl = String.valueOf(objImgUrl);

                    // 先取出宽高
                    String altText = "";
                    int imgWidth = 0;
                    int imgHeight = 0;
                    // The three reads share one try, so the first failure stops the rest. If
                    // imgWidth is missing, intValue on the null throws, and both sizes stay 0 even
                    // when imgHeight is present. A missing altText does not throw; it sets altText
                    // to null, replacing the empty default. Sizes are expected as Double, the type
                    // Gson gives numbers in untyped maps, so 640.0 becomes 640.
                    try {
                        altText = (String) mapProps.get("altText");
                        imgWidth = ((Double) mapProps.get("imgWidth")).intValue();
                        imgHeight = ((Double) mapProps.get("imgHeight")).intValue();
                    } catch (Exception ex) {
                        // 缺失或格式不对的字段保持默认值
                    }

                    ImageContent imgContent = new ImageContent(imgUrl, altText);
                    imgContent.setImgWidth(imgWidth);
                    imgContent.setImgHeight(imgHeight);

                    topicContent = new TopicContent(TopicContent.TOPIC_CONTENT_TYPE_IMG, imgContent);
                }
            }

            if (topicContent != null) {
                listResult.add(topicContent);
            }
        }

        return new TopicInfo(topic, listResult);
    }
}
