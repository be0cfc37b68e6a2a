package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;

/**
 * A cell of the song menu: its icon above its text. A click passes the entry's tag and the song to
 * the target, then tells the callback the action is done.
 */
final class SongMenuItem implements View.OnClickListener {

    private final Context context;
    private final SongMenuItemData data;
    private final SongStatus song;
    private SongActionTarget target;
    private SongMenuCallback callback;

    SongMenuItem(Context context, SongMenuItemData data, SongStatus song) {
        this.context = context;
        this.data = data;
        this.song = song;
    }

    void setTarget(SongActionTarget target) {
        this.target = target;
    }

    void setCallback(SongMenuCallback callback) {
        this.callback = callback;
    }

    View createView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, data.drawable, 0, 0);
        view.setText(data.text);
        // Room for two lines in every cell: the grid starts a row below its previous row's last
        // cell, so a label wrapping in a taller cell ran under the next row.
        view.setMinLines(2);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (target != null) {
            target.onSongAction(data.tag, song);
        }
        if (callback != null) {
            callback.onActionDone();
        }
    }
}
