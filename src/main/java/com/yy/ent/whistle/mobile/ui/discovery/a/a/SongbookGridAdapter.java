/*
 * Binds songbook entries into a two-cell grid row. Each filled cell shows the songbook's name,
 * cover image and owner nickname and makes the cover clickable, while a missing entry hides its
 * cell.
 */
package com.yy.ent.whistle.mobile.ui.discovery.a.a;

import android.content.Context;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

/**
 * 歌单表格样式的列表Adapter<br>
 */
public class SongbookGridAdapter extends BaseGridAdapter<SongbookVo> {


    public SongbookGridAdapter(Context context, Integer i, SongbookVo[] items) {
        super(context, i, items);
    }

    @Override
    public final BaseRowHolder createGroupHolder(View view) {
        return new GridRowHolder(view);
    }

    @Override
    public final void bindGroupHolder(BaseRowHolder holder) {
        // Reads items2[0] and items2[1], so the array needs at least two entries; for example, [a,
        // null] fills the left cell and hides the right one.
        for (int i = 0; i < 2; i++) {
            GridItemHolder groupItem = holder.getItemHolder(i);
            SongbookVo vo = items2[i];
            if (vo != null) {
                try {
                    groupItem.itemView.setVisibility(View.VISIBLE);
                    groupItem.titleText.setText(vo.getSongbookName());
                    ImageLoader.getInstance().displayImage(vo.getSongbookCover(),
                            groupItem.coverImage,
                            DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
                    // The songbook rides on the cover as its tag and the adapter itself is the
                    // listener, so the clicked view carries its own songbook.
                    groupItem.coverImage.setTag(vo);
                    groupItem.coverImage.setOnClickListener(this);
                    if (vo.getUser() != null && vo.getUser().getNick() != null) {
                        groupItem.nickText.setText(vo.getUser().getNick());
                    } else {
                        // Cleared explicitly because holders are reused and would otherwise keep a
                        // previous songbook's nick.
                        groupItem.nickText.setText("");
                    }
                } catch (NullPointerException e) {
                    Logger2.error(this, e.toString());
                }

            } else {
                // INVISIBLE rather than GONE keeps the empty cell's space, so the filled cell
                // stays in its place.
                groupItem.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
