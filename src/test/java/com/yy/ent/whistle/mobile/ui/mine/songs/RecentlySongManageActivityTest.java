/*
 * Seeds three recently played songs through the song database accessor and opens the manage screen
 * with the intent the app's navigator starts. It checks two rows using two different taps,
 * confirms the delete dialog, and then checks the stored records, the list and the toast. The
 * store is read through recentSongs before the main looper is idled, so the screen's update from
 * the delete is delivered only after that read.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The recently-played manage screen: the checked songs, once the delete is confirmed, lose their
 * play records and leave the list; the others stay.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlySongManageActivityTest {

    /**
     * The result holder's data field is not typed as this list, so the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<RecentlySongInfo> recentSongs(SongManager songs) {
        return (List<RecentlySongInfo>) songs.getRecentSongs().data;
    }

    @Test
    public void confirmedDeleteRemovesTheCheckedSongsOnly() {
        SongManager songs = (SongManager) DbManager.getAccessor(SongManager.class);
        // Each song gets a later time than the one before (1000, 2000 and 3000 ms after the
        // epoch), which fixes the newest-first order that the row positions below rely on.
        for (int i = 1; i <= 3; i++) {
            RecentlySongInfo played = new RecentlySongInfo();
            played.setSongId("30" + i);
            played.setSongName("song " + i);
            played.setLastUpdateTime(new Date(1000L * i));
            songs.addRecentSong(played);
        }
        // newest first: 303, 302, 301
        List<RecentlySongInfo> stored = recentSongs(songs);
        assertEquals(3, stored.size());

        Activity host = Robolectric.setupActivity(Activity.class);
        // The test does not build the intent itself: the navigator starts the screen for a result
        // from the host, and that intent is taken, so its extras match what the app sends.
        AppNavigator.manageRecentlySongs(host, null, new ArrayList<SongBaseInfo>(stored));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        RecentlySongManageActivity screen = Robolectric.buildActivity(
                RecentlySongManageActivity.class, intent).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.listView);
        Button delete = (Button) screen.findViewById(R.id.delete_btn);
        Button chooseAll = (Button) screen.findViewById(R.id.choose_all_btn);
        // No rows are checked yet, so the delete button's label carries the count 0.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(screen.getString(R.string.delete_btn_with_num, 0), delete.getText().toString());

        // check the first two rows (303, 302): a tap on the row or on its check button
        JobTestSupport.tap(list.getChildAt(0).findViewById(R.id.wrapper_layout));
        JobTestSupport.tap(list.getChildAt(1).findViewById(R.id.check_btn));
        assertEquals(screen.getString(R.string.delete_btn_with_num, 2), delete.getText().toString());
        // With two of three rows checked, the choose-all button still shows its choose-all label.
        assertEquals(screen.getString(R.string.choose_all), chooseAll.getText().toString());

        // The delete button only opens a confirmation dialog; nothing is removed until the
        // dialog's ok button is tapped.
        JobTestSupport.tap(delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        JobTestSupport.tap(confirm.getWindow().findViewById(R.id.btn_ok));
        // waits for the delete queued before it, then delivers its result on the main thread
        List<RecentlySongInfo> left = recentSongs(songs);
        shadowOf(Looper.getMainLooper()).idle();

        // Only 301, the oldest and the one left unchecked, remains, both in the store and in the
        // screen's adapter.
        assertEquals(1, left.size());
        assertEquals("301", left.get(0).getSongId());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(screen.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }
}
