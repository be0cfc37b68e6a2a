/*
 * Renders a non-selectable header row with play-all and manage controls. bindViewHolder makes this
 * item the click handler of both views. onClick tells the two apart by view id and calls the
 * matching MusicActionListener method.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class MusicActionHeaderItem extends ListItemBase implements OnClickListener {
	private MusicActionListener listener;
	private int type;
	
	/**
	 * 构造函数
	 * @param context 构造上下文
	 * @param type 类型
	 */
	public MusicActionHeaderItem(final Context context, int type) {
		super(context, 1);
		this.type= type;
	}
	
	/**
	 * 构造一个view。
	 * @param parent 父view
	 * @return 返回view
	 */
	@Override
	public ListViewHolderBase createViewHolder(final ViewGroup parent) {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.list_header_music_action, parent, false);

		MusicActionViewHolder holder = new MusicActionViewHolder(v);

		return holder;
	}


	/**
	 * 不允许点击。
	 * @return false
	 */
	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void bindViewHolder(ListViewHolderBase viewHolder, int i, int i1) {
		MusicActionViewHolder holder = (MusicActionViewHolder) viewHolder;
		holder.playAllButton.setOnClickListener(this);
		holder.manageText.setOnClickListener(this);
	}

	public void setListener(MusicActionListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		// Dispatch is by resource id, so the layout must keep the play_all_btn and manage_text
		// ids, and clicks on any other view are ignored. The listener is dereferenced directly, so
		// setListener must have run before either control is clicked.
		switch(v.getId()){
		case R.id.play_all_btn:
			listener.onPlayAll();
			break;
		case R.id.manage_text:
			listener.onManage();
			break;
		}
	}
	
}
