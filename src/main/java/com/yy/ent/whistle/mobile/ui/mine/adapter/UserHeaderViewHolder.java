/*
 * Caches every widget of the user header row, found by id once when the row is inflated, together
 * with the UserHeaderItem that created it. UserHeaderItem fills these public fields while binding
 * and registers its click handler on myGroup, myTopic, top and rightArrow. An id missing from the
 * layout leaves its field null, and binding would then dereference it.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class UserHeaderViewHolder extends ListViewHolderBase {
	final UserHeaderItem owner;
	public ImageView headImage;
	public TextView nickName;
	public TextView phoneText;
	public View divider;
	public View groupLayout;
	public TextView groupCount;
	public TextView topicCount;
	public View myGroup;
	public View myTopic;
	public View top;
	public View rightArrow;
	
	/**
	 * 给定base view构造。
	 * @param view 传入的view
	 */
	public UserHeaderViewHolder(final UserHeaderItem item, final View view) {
		super(view);
		owner = item;
		headImage = (ImageView) view.findViewById(R.id.head_img);
		nickName = (TextView) view.findViewById(R.id.nick_name);
		phoneText = (TextView) view.findViewById(R.id.phone_text);
		// divider is looked up under the id line.
		divider = view.findViewById(R.id.line);
        groupLayout = view.findViewById(R.id.group_layout);
        groupCount = (TextView) view.findViewById(R.id.group_count);
        topicCount = (TextView) view.findViewById(R.id.topic_count);
        myGroup = view.findViewById(R.id.my_group);
        myTopic = view.findViewById(R.id.my_topic);
        top = view.findViewById(R.id.top);
        rightArrow = view.findViewById(R.id.right_arrow);
	}
}
