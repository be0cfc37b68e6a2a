/*
 * Looks up the five action text views of the track action strip by id. RecommendTrackMoreAdapter
 * wires each one to itself and tells them apart by the same ids in onClick, so an id changed here
 * must change there too.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class TrackActionHolder extends ListViewHolderBase {

    public TextView favoriteView;
    public TextView downloadView;
    public TextView shareView;
    public TextView artistView;
    public TextView albumView;


    public TrackActionHolder(View itemView) {
        super(itemView);
        favoriteView = (TextView) itemView.findViewById(R.id.favorite);
        downloadView = (TextView) itemView.findViewById(R.id.download);
        shareView = (TextView) itemView.findViewById(R.id.share);
        artistView = (TextView) itemView.findViewById(R.id.artist);
        albumView = (TextView) itemView.findViewById(R.id.album);
    }

}
