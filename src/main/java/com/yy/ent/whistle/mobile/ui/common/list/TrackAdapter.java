/*
 * List row for one song. createViewHolder inflates the track layout into a TrackHolder, and
 * bindViewHolder writes the song name and an artists-and-album line, parsed as HTML when useHtml
 * is set. It also records the last bound position and sub-position for subclasses such as
 * TrackMoreAdapter, and offers addMoreWord for subclasses that put a more button in the right
 * slot.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;

/**
 * 单曲
 */
public class TrackAdapter extends ListItem {

    /**
     * Only the two-argument constructor sets this; the typed constructor leaves it false, so text
     * is shown raw.
     */
    private boolean useHtml;
    protected SongInfo track;
    /**
     * Kept here because getContext is overridden to return it; the holder is inflated with it.
     */
    private Context context;

    protected int position;
    protected int subPosition;


    public TrackAdapter(Context ctx, int type, SongInfo track) {
        super(ctx, type);
        this.context = ctx;
        this.track = track;
    }


    /**
     * 默认类型 1，标题与作者按 HTML 显示
     */
    public TrackAdapter(Context ctx, SongInfo track) {
        this(ctx, 1, track);
        useHtml = true;
    }


    /**
     * Params centred in a FrameLayout; w and h are pixel sizes or the LayoutParams constants.
     */
    public static android.widget.FrameLayout.LayoutParams createLayoutParams(int w, int h) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h,
                Gravity.CENTER);
        return layoutParams;
    }


    /**
     * Lays the word "More" over the foot of the more button in the holder's right slot; the word
     * takes no touch, so the tap reaches the button.
     */
    protected final void addMoreWord(TrackHolder holder) {
        TextView word = new TextView(getContext(), null, 0, R.style.ButtonWord);
        word.setText(R.string.more);
        // Added after any existing child, so in the frame it draws above the more button.
        holder.rightLayout.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }


    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_base_track, parent,
                false);
        TrackHolder holder = new TrackHolder(view);
        return holder;
    }


    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        final TrackHolder holder = (TrackHolder) vh;
        if (track != null) {
            if (useHtml) {
                // Html.fromHtml interprets tags in the name, so "<b>X</b>" shows a bold X; the
                // plain branch shows the tags as text.
                holder.title.setText(Html.fromHtml(track.getName()));
                holder.author.setText(Html.fromHtml(ArtistUtils.joinArtistsAndAlbum(track.getArtists(),
                        track.getAlbumName())));
            } else {
                holder.title.setText(track.getName());
                holder.author.setText(ArtistUtils.joinArtistsAndAlbum(track.getArtists(),
                        track.getAlbumName()));
            }
        }
        // Stored on every bind, so position holds the most recent binding, which TrackMoreAdapter
        // reports on a tap.
        this.position = position;
        this.subPosition = subPosition;
    }


    /**
     * Unlike the other rows here, track rows report themselves enabled.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }


    @Override
    public final Context getContext() {
        return context;
    }


    public final SongInfo getTrack() {
        return track;
    }

}
