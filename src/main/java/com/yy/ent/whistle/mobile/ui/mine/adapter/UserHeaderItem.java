/*
 * Renders the user header of the "my music" list in two forms. With a UserInfo it shows avatar,
 * nickname and group and topic counts. With no user it shows a fixed image and prompt text. The
 * row is selectable, and clicks on its top area or right arrow report the current user to the
 * listener given at construction. setUser swaps the user, which appears at the next bind.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.list.CommonListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

/**
 * 在"我的音乐"列表中, 显示用户信息头部
 * 
 */
public final class UserHeaderItem extends CommonListItem implements OnClickListener {
	private UserHeaderListener listener;
	private UserInfo user;
	
	/**
	 * 构造函数
	 * @param context 构造上下文
	 * @param user 用户信息
	 * @param listener 点击监听器
	 */
	public UserHeaderItem(final Context context, UserInfo user, UserHeaderListener listener) {
		super(context, 0);
		this.listener = listener;
		this.user = user;
	}
	
	/**
	 * 构造一个view。
	 * @param parent 父view
	 * @return 返回view
	 */
	@Override
	public ListViewHolderBase createViewHolder(final ViewGroup parent) {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_my_music_user_header, parent, false);

		UserHeaderViewHolder holder = new UserHeaderViewHolder(this, v);

		return holder;
	}


	/**
	 * 允许点击。
	 * @return true
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void bindViewHolder(ListViewHolderBase m, int i, int i1) {
		UserHeaderViewHolder holder = (UserHeaderViewHolder) m;
		// Both branches hide the divider and the group layout. Only this branch hides the phone
		// text and wires my_group and my_topic.
		if (user != null) {
			holder.divider.setVisibility(View.GONE);
			holder.groupLayout.setVisibility(View.GONE);
			DisplayOptions.displayImage(user.getAvatar(),
					R.drawable.user_default, holder.headImage);
			holder.phoneText.setVisibility(View.GONE);
			holder.nickName.setText(user.getNickName());
			// String.valueOf turns each count into text before setText.
			holder.groupCount.setText(String.valueOf(user.getGroupCount()));
            holder.topicCount.setText(String.valueOf(user.getTopicCount()));
            holder.myGroup.setOnClickListener(this);
            holder.myTopic.setOnClickListener(this);
		} else {
			holder.divider.setVisibility(View.GONE);
            holder.groupLayout.setVisibility(View.GONE);
            DisplayOptions.displayResource(2130838167L, holder.headImage);
            holder.nickName.setText("点击登录");
            holder.phoneText.setText("您的账户");
		}
		holder.top.setOnClickListener(this);
        holder.rightArrow.setOnClickListener(this);
	}
	
	
	
	@Override
	public void onClick(View v) {
	    // A null listener makes every click a no-op.
	    if (listener != null) {
            // Clicks on my_group and my_topic stop here. Any other bound view, such as top or
            // rightArrow, reports the user, which is null when the header was built or set without
            // one.
            switch (v.getId()) {
            case R.id.my_group:
                break;
            case R.id.my_topic:
                break;
            default:
                listener.onUserSelected(user);
                break;
            }
	    }
		
	}
	/**
	 * Only stores the user. The row changes once the adapter binds it again.
	 */
	public void setUser(UserInfo user){
	    this.user = user;
	}

	
}
