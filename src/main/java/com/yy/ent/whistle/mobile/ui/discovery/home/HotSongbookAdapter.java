/*
 * Binds a row of up to three hot songbooks into the three-column playlist layout. Each of the
 * three slots shows a cover and title, plus the public-songbook tag for type 910. An empty slot is
 * made invisible so the other items keep their columns. Each cover carries its songbook as the
 * view tag and uses this adapter as its click listener.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.ui.common.list.ThreeItemArrayAdapter;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public class HotSongbookAdapter extends ThreeItemArrayAdapter<HotSongbookVo> {

    /**
     * Kept alongside the data given to the superclass; slot i of each bound row reads items3[i].
     */
    private HotSongbookVo[] items3;

    public HotSongbookAdapter(Context context, Integer type, HotSongbookVo[] data) {
        super(context, type, data);
        this.items3 = data;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.list_item_playlist_column_3, parent, false);
        return new PlaylistRowViewHolder(this, view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        PlaylistRowViewHolder playListViewHolder = (PlaylistRowViewHolder) holder;
        for (int i = 0; i < 3; i++) {
            PlaylistItemViewHolder itemViewHolder = playListViewHolder.itemViews[i];
            HotSongbookVo wrappedData = items3[i];
            // Example: data {a, b, null} shows a and b and leaves the third column blank while it
            // still takes its width.
            if (wrappedData != null) {
                try {
                    itemViewHolder.itemView.setVisibility(View.VISIBLE);
                    // 隐藏创建者信息
                    itemViewHolder.itemView.findViewById(R.id.playlist_creator_name_container).setVisibility(View.GONE);
                    // If getType() returns null, intValue throws NullPointerException, and the
                    // catch below reports it instead of letting the list crash.
                    if (910 == wrappedData.getType().intValue()) {
                        itemViewHolder.publicSongbookTag.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the tag's space in the layout.
                        itemViewHolder.publicSongbookTag.setVisibility(View.INVISIBLE);
                    }
                    itemViewHolder.titleText.setText(wrappedData.getName());

                    itemViewHolder.coverImage.setOnClickListener(this);
                    ImageLoader.getInstance()
                            .displayImage(wrappedData.getCover(), itemViewHolder.coverImage,
                                    DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
                    // The tag means a click on the cover hands the handler a view that carries its
                    // songbook.
                    itemViewHolder.coverImage.setTag(wrappedData);

                    itemViewHolder.coverImage.setOnClickListener(this);
                } catch (NullPointerException e) {
                    // 数据不完整时的空指针交给异常处理
                    ExceptionDispatcher.dispatch(getContext(), new AppException(e));
                }
            } else {
                // 隐藏但保留占位
                itemViewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
