/*
 * Caches the wrapper layout and photo view of an inflated photo row, so AddPhotoAdapter binds them
 * without repeated lookups. The casts require the layout to hold a LinearLayout and an ImageView
 * under these ids.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class AddPhotoViewHolder extends ListViewHolderBase {
	
	LinearLayout wrapperLayout;
	
	ImageView photoView;
	
	public AddPhotoViewHolder(View view) {
		super(view);
		wrapperLayout = ((LinearLayout) view.findViewById(R.id.wrapper_layout));
		photoView = ((ImageView) view.findViewById(R.id.photo));
	}
}
