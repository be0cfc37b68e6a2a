/*
 * Loads one page of a group's subjects in the background and turns them into list items for the
 * UI. Each load asks GroupService for the content at the current page, maps public songbooks and
 * topics into GroupSubjectItem, and wraps them in a SubjectPage with the page number and the
 * has-more flag. A GroupDetailObserver for this loader and group id is created along with the
 * loader's other observers. Each registered observer is also registered with CoreManager, and is
 * removed from it again on unregister.
 */
package com.yy.android.yymusic.core.musicgroup.group.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupPage;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubject;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectType;
import com.yy.android.yymusic.core.musicgroup.group.model.SubjectPage;
import com.yy.android.yymusic.core.musicgroup.topic.observer.GroupDetailObserver;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailLoader extends
		UIResponseAsyncDataLoader<SubjectPage> {

	/**
	 * Page requested by the next load; it is copied into the result so the consumer knows which
	 * page it received.
	 */
	private int page;

	private String groupId;

	private GroupDetailObserver observer;

	public GroupDetailLoader(Context context, int page, String groupId) {
		super(context);
		this.page = page;
		this.groupId = groupId;
	}
	
	/**
	 * Maps each subject by its type, filling in the title, the id, the creation time formatted as
	 * the author line, and the creator's or publisher's nick as content; a null or empty input
	 * gives an empty list.
	 */
	private List<GroupSubjectItem> toSubjectItems(final List<GroupSubject> groupSubjects){
		List<GroupSubjectItem> list = new ArrayList<GroupSubjectItem>();
		if (groupSubjects != null && groupSubjects.size() > 0) {
			for (GroupSubject subject : groupSubjects) {
				GroupSubjectItem item = new GroupSubjectItem();
				// A subject whose mapping throws, for example one with no songbook or topic
				// attached, is left out instead of failing the whole page; a subject of any other
				// type is added with no fields set.
				try {
					if(subject.getSubjectType() == GroupSubjectType.PUBLICSONGBOOK){
						item.setTitle(subject.getPsBook().getName());
						item.setAuthor(DateUtils.formatTime(getContext(),
								subject.getPsBook().getCreateTime()));
						item.setSourceName(subject.getPsBook().getCover());
						item.setSourceId(subject.getPsBook().getId());
						item.setSubjectType(GroupSubjectType.PUBLICSONGBOOK);
						item.setContent(subject.getPsBook().getUser()
								.getNick());
					} else if(subject.getSubjectType() == GroupSubjectType.TOPIC){
						item.setTitle(subject.getTopic().getTitle());
						item.setSourceId(subject.getTopic().getId());
						item.setAuthor(DateUtils.formatTime(getContext(),
								subject.getTopic().getCreateTime()));
						item.setThumbnails(subject.getTopic().getThumbnailsV2());
						item.setSubjectType(GroupSubjectType.TOPIC);
						item.setContent(subject.getTopic().getPublisher().getNick());
					}
					list.add(item);
				} catch (Exception e) {
					
				}
			}
		}
		return list;
	}

	/**
	 * Sets the page back to 1, so the next load starts from the first page.
	 */
	public final void resetPage() {
		this.page = 1;
	}

	@Override
	protected LoaderResult<Result2<SubjectPage>> loadInBackgroundSafety()
			throws CoreException {
		List<GroupSubjectItem> groupSubjects = new ArrayList<GroupSubjectItem>();
		boolean hasMore = false;
		GroupPage groupPage = ServiceLocator.getService(GroupService.class)
				.getGroupContent(groupId, page);
		// With no page returned, the result is an empty list with hasMore false.
		if (groupPage != null) {
			List<GroupSubject> items = groupPage.getItems();
			groupSubjects = toSubjectItems(items);
			hasMore = groupPage.isHasMore();
		}

		Result2<SubjectPage> result = Result2.ofValue(new SubjectPage(page,
				groupSubjects, hasMore));
		return new LoaderResult<Result2<SubjectPage>>(result);
	}

	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		observer = new GroupDetailObserver(this, groupId);
		addObserver(observer);
	}

	@Override
	protected void registerObserver(LoaderObserver loaderObserver) {
		super.registerObserver(loaderObserver);
		// The cast requires every observer registered here to be a CoreClient; any other type
		// throws ClassCastException.
		CoreManager.register((CoreClient) loaderObserver);
	}

	@Override
	protected void unregisterObserver(LoaderObserver loaderObserver) {
		super.unregisterObserver(loaderObserver);
		CoreManager.unregister((CoreClient) loaderObserver);
	}

}
