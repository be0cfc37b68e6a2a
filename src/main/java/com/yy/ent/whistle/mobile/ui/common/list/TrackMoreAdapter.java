/*
 * Track row with a more button on the right that toggles an expanded flag and reports the row
 * position. createViewHolder adds the button and the More word to the holder's right slot, and
 * bindViewHolder wires the button and picks the open or closed icon from expanded. The flag lives
 * in the adapter, one per song, so it outlasts view reuse; collapse clears it for the next bind to
 * show.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.log.Logger2;

/**
 * 单曲更多
 */
public class TrackMoreAdapter extends TrackAdapter implements View.OnClickListener {

    private OnMoreClickListener moreListener;
    protected boolean expanded = false;


    public TrackMoreAdapter(Context ctx, SongInfo track, OnMoreClickListener listener) {
        // Type 0, and useHtml stays false, so titles show as plain text.
        super(ctx, 0, track);
        this.moreListener = listener;
    }


    /**
     * Returns the inherited viewType field; being final, subclasses cannot change it.
     */
    @Override
    public final int getViewType() {
        return viewType;
    }


    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        TrackHolder holder = (TrackHolder) super.createViewHolder(parent);
        ImageView moreView = new ImageView(getContext());
        moreView.setId(R.id.track_more_indicator);
        moreView.setImageResource(R.drawable.list_item_track_more);
        moreView.setScaleType(ImageView.ScaleType.CENTER);
        // The button must be rightLayout's first child, because bindViewHolder finds it with
        // getChildAt(0).
        holder.rightLayout.addView(moreView);
        // One size serves both sides, so the button is a square of image_button_size_big pixels.
        int widthRes = getContext().getResources().getDimensionPixelSize(
                R.dimen.image_button_size_big);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthRes, widthRes);
        moreView.setLayoutParams(layoutParams);
        addMoreWord(holder);
        return holder;
    }


    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        // The base bind stores position first, and onClick later reports it.
        super.bindViewHolder(vh, position, subPosition);

        TrackHolder trackHolder = (TrackHolder) vh;
        ImageView moreView = (ImageView) trackHolder.rightLayout.getChildAt(0);
        moreView.setOnClickListener(this);

        // Set both ways because the holder may last have shown another row's state.
        if (expanded) {
            moreView.setImageResource(R.drawable.list_item_track_more_open);
        } else {
            moreView.setImageResource(R.drawable.list_item_track_more);
        }

        Logger2.debug(this, "sqr:group position：upda" + "teHolder：" + position);
    }


    /**
     * Only clears the flag; the icon changes at the next bind.
     */
    public final void collapse() {
        expanded = false;
    }


    @Override
    public void onClick(View v) {
        // Reports the position from the last bindViewHolder, then flips expanded.
        if (v.getId() == R.id.track_more_indicator && moreListener != null) {
            moreListener.onPositionClick(position);
            Logger2.debug(this, "sqr:group position：onC" + "lick：" + position);

            // For example, a first tap with expanded false reports the position and sets expanded
            // to true, and the next bind shows the open icon. With no listener the flag is not
            // flipped.
            if (expanded) {
                expanded = false;
            } else {
                expanded = true;
            }
        }
    }

}
