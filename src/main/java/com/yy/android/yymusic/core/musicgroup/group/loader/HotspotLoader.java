/*
 * Loads one page of hot topics from GroupService and turns each non-null topic into a TOPIC
 * GroupSubjectItem whose content names the topic's group and publisher. The items are returned in
 * a SubjectPage together with the requested page and the service's has-more flag.
 */
package com.yy.android.yymusic.core.musicgroup.group.loader;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotTopicVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectType;
import com.yy.android.yymusic.core.musicgroup.group.model.SubjectPage;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;

public class HotspotLoader extends UIResponseAsyncDataLoader<SubjectPage> {
	private int page;

	public HotspotLoader(Context context, int page) {
		super(context);
		this.page = page;
	}

	@Override
	protected LoaderResult<Result2<SubjectPage>> loadInBackgroundSafety()
			throws CoreException {
		HotTopicVo hotTopic = ServiceLocator.getService(GroupService.class)
				.getHotTopic(page);
		List<TopicVo> topicList = hotTopic.getTopics();
		List<GroupSubjectItem> groupSubjects = new ArrayList<GroupSubjectItem>();
		if (topicList != null && topicList.size() > 0) {
			for (TopicVo topic : topicList) {
				// Null entries in the topic list are skipped rather than added as empty items.
				if (topic != null) {
					GroupSubjectItem item = new GroupSubjectItem();
					item.setTitle(topic.getTitle());
					item.setSourceId(topic.getId());
					item.setThumbnails(topic.getThumbnailsV2());
					item.setSubjectType(GroupSubjectType.TOPIC);
					// Stays null for a topic that belongs to no group; formatPublishedBy receives
					// that null along with the publisher's nick.
					String name = null;
					if (topic.getGroup() != null) {
						name = topic.getGroup().getName();
					}
					item.setContent(GroupSubjectItem.formatPublishedBy(name,
							topic.getPublisher().getNick()));
					groupSubjects.add(item);
				}
			}
		}
		// An empty or null topic list still yields a page, with no items and the service's
		// has-more flag.
		Result2<SubjectPage> result = Result2.ofValue(new SubjectPage(page,
				groupSubjects, hotTopic.isMore()));
		return new LoaderResult<Result2<SubjectPage>>(result);
	}
}
