/*
 * Looks up the three text views of a play-list row (name, artist, duration) by id once, so
 * rebinding a recycled row skips findViewById. Its fields are package-visible so PlayListItem can
 * fill them.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class PlayListViewHolder extends ListViewHolderBase {

    TextView nameView;
    TextView artistView;
    TextView durationView;

    public PlayListViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.song_name);
        artistView = (TextView) itemView.findViewById(R.id.song_artist);
        durationView = (TextView) itemView.findViewById(R.id.song_duration);
    }
}
