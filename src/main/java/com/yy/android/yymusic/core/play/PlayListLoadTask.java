/*
 * Background database task that reads every stored play list row and, when at least one exists,
 * puts the first row into a static field that QueryLastPlaySongsTask reads; a null or empty result
 * leaves that field as it was.
 */
package com.yy.android.yymusic.core.play;

import com.yy.android.yymusic.core.db.NoOpDbTask;

import java.util.List;

final class PlayListLoadTask extends NoOpDbTask {

    final PlayDbManager dbHelper;

    PlayListLoadTask(PlayDbManager dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public final void run() throws Exception {
        List<PlayListInfo> list = dbHelper.getDao(PlayListInfo.class)
                .queryForAll();
        if (list != null && list.size() > 0) {
            List<PlayListInfo> l = list;
            QueryLastPlaySongsTask.playListInfo = l.get(0);
        }
    }
}
