/*
 * Binds one subject card from a GroupSubjectItem: title, author, HTML content, a playlist flag, a
 * source icon and up to three thumbnails. bindViewHolder picks the thumbnail layout by count. A
 * single image is sized from its own dimensions, while two or more share the row in equal-weight
 * slots. Taps on the card go through GroupSubjectClickListener, which reads this adapter's
 * listener and group fields at tap time.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.api.vo.base.ThumbnailVo;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectType;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.ViewListItem;
import com.yy.android.yymusic.util.ScreenUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class GroupSubjectAdapter extends ViewListItem {
	private int itemWidth;
	OnGroupClickListener listener;
	GroupSubjectItem group;

	public GroupSubjectAdapter(Context context, int viewType, GroupSubjectItem group) {
		super(context, viewType);
		this.group = group;
		this.itemWidth = ScreenUtils.getScreenWidth(context) / 3 - 10;
	}

	// Scales "other" by the ratio that turns "reference" into "target".
	private static int scaleLength(int reference, int other, int target) {
		// Float division keeps the ratio before truncation. For example, reference 800, other 600
		// and target 540 give 800/540 ≈ 1.481, and 600/1.481 ≈ 405.
		return (int) (other / ((float) reference / target));
	}

	/**
	 * Edits the view's existing params in place, so its parent must be a LinearLayout. It sets the
	 * R.dimen.size_220 height, zero width and weight 1 so the slots share the row, and crops the
	 * image to fill its slot.
	 */
	private void resizeForGrid(ImageView imageView) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
		layoutParams.height = this.getContext().getResources().getDimensionPixelOffset(R.dimen.size_220);
		layoutParams.weight = 1.0F;
		layoutParams.width = 0;
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setLayoutParams(layoutParams);
	}

	private void loadImage(ImageView imageView, String url) {
		ImageLoader.getInstance().displayImage(url, imageView, DisplayOptions.withDefaultDrawable(this.getContext().getResources().getDrawable(R.drawable.topic_img_bg_shape)));
	}

	@Override
	public final ListViewHolderBase createViewHolder(ViewGroup parent) {
		return new GroupSubjectViewHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.list_item_hotspot_details, parent, false));
	}

	@Override
	public final void bindViewHolder(ListViewHolderBase listViewHolderBase, int position, int viewType) {
		GroupSubjectViewHolder holder = (GroupSubjectViewHolder) listViewHolderBase;
		// A null holder or group leaves the row untouched.
		if ((holder != null) && (this.group != null)) {
			holder.titleView.setText(this.group.getTitle());
			holder.timeView.setText(this.group.getAuthor());
			if (!TextUtils.isEmpty(this.group.getContent())) {
				// Content is parsed as HTML; null or empty content clears the text so a recycled
				// card shows nothing stale.
				holder.fromView.setText(Html.fromHtml(this.group.getContent()));
			} else {
				holder.fromView.setText("");
			}
			if (this.group.getSubjectType() == GroupSubjectType.PUBLICSONGBOOK) {
				holder.playListFlagView.setVisibility(View.VISIBLE);
			} else {
				holder.playListFlagView.setVisibility(View.GONE);
			}
			// The source name is passed to loadImage as the image address; when it is empty, the
			// icon is hidden instead.
			if (!TextUtils.isEmpty(this.group.getSourceName())) {
				holder.iconView.setVisibility(View.VISIBLE);
				loadImage(holder.iconView, this.group.getSourceName());
			} else {
				holder.iconView.setVisibility(View.GONE);
			}
			// A null or empty thumbnail list hides the whole image strip.
			if ((this.group.getThumbnails() != null) && (this.group.getThumbnails().size() > 0)) {
				holder.imgLayout.setVisibility(View.VISIBLE);
				switch (this.group.getThumbnails().size()) {
					case 1:
						holder.image1View.setVisibility(View.VISIBLE);
						holder.image2View.setVisibility(View.GONE);
						holder.image3View.setVisibility(View.GONE);
						ImageView imageView = holder.image1View;
						ThumbnailVo thumbnail = this.group.getThumbnails().get(0);
						// Fresh params with no weight replace whatever resizeForGrid left on a
						// recycled view, so the single image keeps its computed pixel size.
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
								0);
						// The longer side decides. Landscape or square images fix the width, and
						// portrait images fix the height, at 540 when that side is at least 300
						// and at 300 otherwise; the other side follows the aspect ratio. For
						// example, 800x600 becomes 540x405, and 200x250 becomes 240x300.
						if (thumbnail.getImgWidth() - thumbnail.getImgHeight() >= 0) {
							if (thumbnail.getImgWidth() >= 300) {
								params.width = 540;
								params.height = scaleLength(thumbnail.getImgWidth(),
										thumbnail.getImgHeight(), 540);
							} else {
								params.width = 300;
								params.height = scaleLength(thumbnail.getImgWidth(),
										thumbnail.getImgHeight(), 300);
							}
						} else if (thumbnail.getImgHeight() >= 300) {
							params.height = 540;
							params.width = scaleLength(thumbnail.getImgHeight(),
									thumbnail.getImgWidth(), 540);
						} else {
							params.height = 300;
							params.width = scaleLength(thumbnail.getImgHeight(),
									thumbnail.getImgWidth(), 300);
						}
						imageView.setLayoutParams(params);
						imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
						loadImage(imageView, thumbnail.getImgUrl());
						break;
					// Resetting the first slot's params undoes any fixed size left by the
					// single-image case. The third slot is INVISIBLE rather than GONE, so it still
					// occupies its place in the row.
					case 2:
						resizeForGrid(holder.image1View);
						holder.image1View.setVisibility(View.VISIBLE);
						holder.image2View.setVisibility(View.VISIBLE);
						holder.image3View.setVisibility(View.INVISIBLE);
						loadImage(holder.image1View,
								this.group.getThumbnails().get(0).getImgUrl());
						loadImage(holder.image2View,
								this.group.getThumbnails().get(1).getImgUrl());
						break;
					// Covers three or more thumbnails; only the first three are shown.
					default:
						resizeForGrid(holder.image1View);
						holder.image1View.setVisibility(View.VISIBLE);
						holder.image2View.setVisibility(View.VISIBLE);
						holder.image3View.setVisibility(View.VISIBLE);
						loadImage(holder.image1View,
								this.group.getThumbnails().get(0).getImgUrl());
						loadImage(holder.image2View,
								this.group.getThumbnails().get(1).getImgUrl());
						loadImage(holder.image3View,
								this.group.getThumbnails().get(2).getImgUrl());
						break;
				}
			} else {
				holder.imgLayout.setVisibility(View.GONE);
			}
			// A fresh listener on each bind ties the card to this adapter, so a tap reports the
			// group bound last.
			holder.wrapperLayout.setOnClickListener(new GroupSubjectClickListener(
					this));
		}
	}

	public final void setListener(OnGroupClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

}
