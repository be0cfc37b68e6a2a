package com.yy.android.yymusic.core.discovery.home.model;

import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;

import java.util.List;

public final class HotTopics {
	List<GroupSubjectItem> topics;
	
	public final List<GroupSubjectItem> getTopics() {
		return topics;
	}
	
	public final void setTopics(List<GroupSubjectItem> topics) {
		this.topics = topics;
	}
}
