/*
 * Adapter for the single daily-songbook card on the home page. It inflates the daily item layout
 * with the play button and public-songbook label hidden. It then binds the date, cover, name and
 * group name from the DailySongbook given at construction, and puts the click listener on the
 * whole card.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;
import com.yy.android.yymusic.list.BaseListAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class DailySongAdapter extends BaseListAdapter {

    private DailySongbook dailyData;
    private View.OnClickListener clickListener;

    public DailySongAdapter(Context context, DailySongbook dailyData) {
        // Passes view type 2 to the base class. The other adapters here use 3 and 6, and
        // DiscoveryListAdapter reports seven view types.
        super(context, 2);
        this.dailyData = dailyData;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.list_item_music_daily_layout, parent, false);
        // These two views are hidden once for each created view, so no bound card ever shows them.
        view.findViewById(R.id.btn_play).setVisibility(View.GONE);
        view.findViewById(R.id.text_public_songbook).setVisibility(View.GONE);
        return new DailySongViewHolder(this, view);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        DailySongViewHolder dailySongViewHolder = (DailySongViewHolder) holder;
        // 设置日期
        if (dailyData != null) {
            dailySongViewHolder.dailyLabel.setTime(dailyData.getDate());
            // 设置封面
            ImageLoader.getInstance()
                    .displayImage(dailyData.getCover(), dailySongViewHolder.coverImage,
                            DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
            // 设置歌名
            dailySongViewHolder.songNameText.setText(dailyData.getName());
            // 设置歌手名
            dailySongViewHolder.artistText.setText(dailyData.getGroupName());
        }
        // 设置监听事件
        if (clickListener != null) {
            dailySongViewHolder.itemView.setOnClickListener(clickListener);
        }
    }
}
