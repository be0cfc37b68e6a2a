/*
 * Extends the shared track row with a "more" button and per-song disk state. createViewHolder adds
 * an ImageButton to the holder's right layout, and bind later fetches that button as child 0.
 * Binding shows or hides the right layout and the download status according to the status's disk
 * type. It then routes the button's clicks here, so onClick can hand the SongStatus to the
 * OnMoreClickListener.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.TrackHolder;

public final class SongStatusAdapter extends TrackAdapter implements View.OnClickListener {
    private OnMoreClickListener listener;
    private SongStatus status;

    /**
     * Both constructors call status.getSong() first, so status must not be null. They differ only
     * in which TrackAdapter constructor they call.
     */
    public SongStatusAdapter(Context context, SongStatus status, OnMoreClickListener listener) {
        super(context, 0, status.getSong());
        this.listener = listener;
        this.status = status;
    }

    public SongStatusAdapter(Context context, SongStatus status, OnMoreClickListener listener,
            byte b) {
        super(context, status.getSong());
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        TrackHolder holder = (TrackHolder)super.createViewHolder(parent);
        ImageView imageView = new ImageButton(getContext());
        imageView.setImageResource(R.drawable.list_item_more);
        imageView.setBackgroundResource(R.drawable.selector_common_btn_bg);
        // This id lets onClick tell the more button apart from any other view.
        imageView.setId(R.id.track_more_indicator);
        holder.rightLayout.addView(imageView);
        // The width is the image_size_large dimension, and the height fills the right layout.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(
                R.dimen.image_size_large), FrameLayout.LayoutParams.MATCH_PARENT));
        addMoreWord(holder);

        return holder;
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase viewHolder, int index, int subIndex) {
        super.bindViewHolder(viewHolder, index, subIndex);
        TrackHolder holder = (TrackHolder)viewHolder;
        if (status != null) {
            // THIRD hides both the right layout and the download status. NO_EXIST keeps the more
            // button but hides the download status. Any other disk type shows both.
            if (status.getDiskType() == SongStatus.FileDiskType.THIRD) {
                holder.rightLayout.setVisibility(View.GONE);
                holder.downloadStatus.setVisibility(View.GONE);
            } else if (status.getDiskType() == SongStatus.FileDiskType.NO_EXIST) {
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.downloadStatus.setVisibility(View.GONE);
            } else {
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.downloadStatus.setVisibility(View.VISIBLE);
            }
        }
        ((ImageView)holder.rightLayout.getChildAt(0)).setOnClickListener(this);
    }

    public final SongStatus getStatus() {
        return this.status;
    }

    /**
     * The local file of this row's song, or null when there is no song.
     */
    public final String getFilePath() {
        return getTrack() == null ? null : getTrack().getLocalUri();
    }

    /**
     * The name of this row's song, or null when there is no song.
     */
    public final String getTitle() {
        return getTrack() == null ? null : getTrack().getName();
    }

    @Override
    public final void onClick(View view) {
        // Only a view carrying the more-button id reaches the listener.
        if (view.getId() == R.id.track_more_indicator && this.listener != null) {
            this.listener.onMoreClick(this.status);
        }
    }
}
