/*
 * Non-expandable list row that shows a horizontal pager of cover images, one per ArtistVo given.
 * The constructor makes one RecycleImageView per entry and wraps that list in a ViewPagerAdapter
 * created once. Every bind reattaches that same adapter to the row's ViewPager. A page loads its
 * entry's avatar when instantiated and is removed from the pager when destroyed, so each image
 * view is reused rather than made again.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.image.ImageOptions;
import com.yy.android.yymusic.image.RecycleImageView;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public final class SingerAlbumsItem extends BaseListItem {
	List<ArtistVo> albums;

	/**
	 * Pages are the prebuilt image views themselves: instantiateItem returns the view as the page
	 * key, which is why isViewFromObject compares by identity.
	 */
	class ViewPagerAdapter  extends PagerAdapter{
		List<RecycleImageView> albumViews = new ArrayList<RecycleImageView>();
		List<ArtistVo> artists = new ArrayList<ArtistVo>();
		Context context;
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(albumViews.get(position));  
		}
		@Override
		public int getCount() {
			return albumViews.size();
		}
		
		@Override
		public float getPageWidth(int position) {
			// Each page takes a third of the pager width, so about three covers show at once.
			return 0.33f;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The avatar is read from the outer albums list at the same position, so that list and
			// albumViews must stay the same length.
			ImageManager.getInstance().displayImage(albums.get(position).getAvatar(), albumViews.get(position), ImageOptions.defaultOptions());
			albumViews.get(position).setPadding((int) ScreenUtils.dipToPx(5, context), (int) ScreenUtils.dipToPx(10, context), (int) ScreenUtils.dipToPx(5, context), (int) ScreenUtils.dipToPx(10, context));
			container.addView(albumViews.get(position));
			return albumViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		private ViewPagerAdapter(Context context, List<RecycleImageView> albumViews) {
			this.albumViews = albumViews;
			this.context = context;
		}
	}
	PagerAdapter pagerAdapter;
	public SingerAlbumsItem(Context context, List<ArtistVo> albumList) {
		super(context);
		this.albums = albumList;
		// With a null list no views or adapter are made and pagerAdapter stays null, and binding
		// then passes that null to setAdapter.
		if(albums != null) {
		List<RecycleImageView> recycleImageViewList = new ArrayList<RecycleImageView>();
		for(int i = 0; i < albums.size(); i++) {
			RecycleImageView  recycleImageView= new RecycleImageView(this.getContext());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)ScreenUtils.dipToPx(10, context),  (int)ScreenUtils.dipToPx(10, context));
			int padding = (int) ScreenUtils.dipToPx(10,  context);
			layoutParams.setMargins(padding, padding, padding, padding);
			recycleImageView.setLayoutParams(layoutParams);
			recycleImageViewList.add(recycleImageView);
		}
		pagerAdapter = new ViewPagerAdapter(context, recycleImageViewList);
		}
	}

	@Override
	public boolean isExpandable() {
		return false;
	}

	@Override
	public ListViewHolderBase createViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_singer_albums_pager, parent, false);
		return new AlbumPagerHolder(view);
	}

	@Override
	public void bindViewHolder(ListViewHolderBase holder2, int position, int offset) {
		AlbumPagerHolder holder = (AlbumPagerHolder)holder2;
		holder.pager.setAdapter(pagerAdapter);
	}
}
