package com.yy.ent.whistle.mobile.utils;

import android.widget.ExpandableListView;
import android.widget.ListView;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.common.list.OnMoreClickListener;
import com.yy.ent.whistle.mobile.ui.common.list.TrackActionListener;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

/**
 * Listeners shared by the track lists: the "more" button that opens a track's action row, and the
 * actions of that row.
 */
public final class ListViewHelper {

    private ListViewHelper() {
    }

    /**
     * A "more" click opens the action row under the track at that position, or closes it when
     * open (the list groups each track with its action row).
     */
    public static OnMoreClickListener fromListView(ListView listView) {
        return new MoreRowToggle(listView);
    }

    /**
     * The action row's buttons: add to a song book, download, open the artist, open the album.
     */
    public static TrackActionListener fromActivity(BaseActivity activity) {
        return new TrackActions(activity);
    }

    static final class MoreRowToggle implements OnMoreClickListener {
        final ListView listView;

        MoreRowToggle(ListView listView) {
            this.listView = listView;
        }

        @Override
        public void onPositionClick(int position) {
            if (listView instanceof ExpandableListView) {
                ExpandableListView list = (ExpandableListView) listView;
                if (list.isGroupExpanded(position)) {
                    list.collapseGroup(position);
                } else {
                    list.expandGroup(position);
                }
            }
        }
    }

    static final class TrackActions implements TrackActionListener {
        final BaseActivity activity;

        TrackActions(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFavorite(TrackAdapter track) {
            SongInfo song = track.getTrack();
            if (song != null) {
                activity.showSongBooksDialog(song, null);
            }
        }

        @Override
        public void onDownload(TrackAdapter track) {
            SongInfo song = track.getTrack();
            if (song == null) {
                return;
            }
            // As with the song menu: without the download service bound nothing happens.
            if (DownloadServiceManager.downloadService != null) {
                DownloadServiceManager.downloadService.downloadSong(song);
            }
        }

        @Override
        public void onArtist(TrackAdapter track) {
            SongInfo song = track.getTrack();
            if (song != null && !CollectionUtils.isEmpty(song.getArtistsId())) {
                AppNavigator.openSingerSummary(activity, song.getArtistsId().get(0));
            }
        }

        @Override
        public void onAlbum(TrackAdapter track) {
            SongInfo song = track.getTrack();
            if (song != null && song.getAlbumId() != null) {
                AppNavigator.openAlbumSongGroup(activity, song.getAlbumId());
            }
        }
    }
}
