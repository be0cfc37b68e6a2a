/*
 * Binds a SongListHeaderModel into an icon-and-title row of the "my music" list and forwards
 * clicks on the row's wrapper to an ItemClickListener. The only public constructor sets
 * hideDetails whatever flag is passed, so items built through it hide the count and play icon.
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

/**
 * 在"我的音乐"列表中, 显示 图标 + 标题 + 歌曲个数 + 指示箭头
 * 
 */
public final class MyMusicItem extends ListItemBase implements OnClickListener {
	private ItemClickListener listener;
	private SongListHeaderModel item;
	private boolean hideDetails;
	
	/**
	 * 构造函数
	 * @param context 构造上下文
	 * @param item 数据对象
	 */
	private MyMusicItem(final Context context, SongListHeaderModel item) {
		super(context, 1);
		this.item = item;
	}
	
	/** 以此方式构造时不显示歌曲个数和播放图标 */
	public MyMusicItem(Context context, SongListHeaderModel item, byte flag) {
		this(context, item);
		// The flag's value is never read. The byte parameter only gives this constructor a
		// signature distinct from the private one.
		this.hideDetails = true;
	}

	/**
	 * 构造一个view。
	 * @param parent 父view
	 * @return 返回view
	 */
	@Override
	public ListViewHolderBase createViewHolder(final ViewGroup parent) {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_my_music_icon_text, parent, false);

		IconTextViewHolder holder = new IconTextViewHolder(v);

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
	public void bindViewHolder(ListViewHolderBase m, int i, int i1) {
		IconTextViewHolder holder = (IconTextViewHolder) m;
		
		if (item != null) {
			holder.title.setText(item.getTitle());
			if(hideDetails){
			 holder.count.setVisibility(View.GONE);
			 holder.playImage.setVisibility(View.GONE);
			}else{
			// Concatenating with "" turns the count into a string before setText.
			holder.count.setText("" + item.getCount());
			holder.playImage.setImageResource(item.getPlayIconResId());
			holder.count.setVisibility(View.VISIBLE);
			holder.playImage.setVisibility(View.VISIBLE);
			}
			
			holder.icon.setImageResource(item.getIconResId());
		
			// The wrapper gets a click handler only if a listener was set before binding. onClick
			// then calls that listener with no argument.
			if(listener != null){
				holder.wrapper.setOnClickListener(this);
			}
		}
	}

	/**
	 * 设置点击事件监听器
	 * @param listener 注入的监听器
	 */
	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.onItemClick();
	}
}
