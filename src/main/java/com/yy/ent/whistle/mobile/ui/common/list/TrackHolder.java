/*
 * Looks up the views of a track row: title and author text, left and right frame slots, a quality
 * icon and a download status view.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class TrackHolder extends ListViewHolderBase {

    /** 单曲名称 */
    public TextView title;
    /** 作者 */
    public TextView author;
    /**
     * Frames that adapters fill with extra views; TrackMoreAdapter puts its more button and word
     * in the right one.
     */
    public FrameLayout leftLayout;
    public FrameLayout rightLayout;
    public ImageView qualityIcon;
    public View downloadStatus;


    public TrackHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.album_title);
        author = (TextView) itemView.findViewById(R.id.author);
        leftLayout = (FrameLayout) itemView.findViewById(R.id.layout_left);
        rightLayout = (FrameLayout) itemView.findViewById(R.id.layout_right);
        qualityIcon = (ImageView) itemView.findViewById(R.id.song_quality);
        downloadStatus = itemView.findViewById(R.id.download_status);
    }

}
