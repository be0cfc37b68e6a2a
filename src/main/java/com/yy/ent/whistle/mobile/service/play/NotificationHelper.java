/*
 * Builds the playback notification with a collapsed and an expanded custom layout. The layouts
 * show album art, track name, and artist and album, plus buttons for play/pause, next, previous,
 * like and close. Each button fires a media button broadcast to MediaButtonIntentReceiver carrying
 * a key event and an event_notif code, and tapping the body opens SplashActivity.
 * updateNotificationLike later changes only the like icon of a built notification and reposts it
 * under id 1, the id the service uses for startForeground.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.ui.splash.SplashActivity;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;

public class NotificationHelper {
    public static final String TAG = NotificationHelper.class.getSimpleName();

    /**
     * albumArt may be null; currentPlaySong must not be, because its name, artists and album are
     * read directly.
     */
    public static Notification buildNotification(Context context, Bitmap albumArt,
            boolean playing, boolean isLike, SongInfo currentPlaySong) {
        RemoteViews notificationCollapse = new RemoteViews(context.getPackageName(),
                R.layout.status_bar);
        RemoteViews notificationExpand = new RemoteViews(context.getPackageName(),
                R.layout.status_bar_expanded);
        // A recycled bitmap cannot be drawn, so it gets the same default background as a null one.
        if (albumArt != null && !albumArt.isRecycled()) {
            notificationCollapse.setImageViewBitmap(R.id.status_bar_album_art, albumArt);
            notificationExpand.setImageViewBitmap(R.id.status_bar_album_art, albumArt);
        } else {
            notificationCollapse.setImageViewResource(R.id.status_bar_album_art,
                    R.drawable.play_default_bg);
            notificationExpand.setImageViewResource(R.id.status_bar_album_art,
                    R.drawable.play_default_bg);
        }
        ComponentName rec = new ComponentName(context.getPackageName(),
                MediaButtonIntentReceiver.class.getName());
        // One Intent serves every button. Each getBroadcast call captures the extras present at
        // that moment, and the extras are overwritten before the next button.
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.setComponent(rec);
        // play / pause
        intent.putExtra("event_notif", 2);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // Each button uses its own request code (2, 4, 3, 1, 5), equal to its event_notif value.
        // PendingIntents that differ only in extras count as the same one, so with shared codes
        // FLAG_UPDATE_CURRENT would make every button send the last extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                2,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationCollapse.setOnClickPendingIntent(R.id.status_bar_play, pendingIntent);
        notificationExpand.setOnClickPendingIntent(R.id.status_bar_play, pendingIntent);

        // next
        intent.putExtra("event_notif", 4);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MEDIA_NEXT));
        pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                4, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationCollapse.setOnClickPendingIntent(R.id.status_bar_next, pendingIntent);
        notificationExpand.setOnClickPendingIntent(R.id.status_bar_next, pendingIntent);

        // previous
        intent.putExtra("event_notif", 3);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Previous, like and close are wired only on the expanded layout; the collapsed one has
        // just play and next.
        notificationExpand.setOnClickPendingIntent(R.id.status_bar_prev, pendingIntent);

        // like
        intent.putExtra("event_notif", 1);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN,
                PlayService.KEYCODE_LIKE));
        pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationExpand.setOnClickPendingIntent(R.id.status_bar_like, pendingIntent);

        // stop / close
        intent.putExtra("event_notif", 5);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MEDIA_STOP));
        pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                5, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationExpand.setOnClickPendingIntent(R.id.status_bar_collapse, pendingIntent);
        // likeRemote is the highlighted like icon used when isLike is true, and likeImageCommon is
        // used otherwise.
        int likeRemote = R.drawable.notification_btn_like_click;

        int likeImageCommon = R.drawable.notification_btn_like;
        int nextImage = R.drawable.notification_btn_next;
        int prevImage = R.drawable.notification_btn_prev;
        int collapseImage = R.drawable.notification_btn_close;
        int playImage = R.drawable.notification_btn_playing;
        int stopImage = R.drawable.notification_btn_pause;

        notificationCollapse.setImageViewResource(R.id.status_bar_next, nextImage);
        notificationExpand.setImageViewResource(R.id.status_bar_like, isLike ? likeRemote
                : likeImageCommon);
        notificationExpand.setImageViewResource(R.id.status_bar_next, nextImage);
        notificationExpand.setImageViewResource(R.id.status_bar_prev, prevImage);
        notificationExpand.setImageViewResource(R.id.status_bar_collapse, collapseImage);

        notificationCollapse.setImageViewResource(R.id.status_bar_play, playing ? playImage
                : stopImage);
        notificationExpand.setImageViewResource(R.id.status_bar_play, playing ? playImage
                : stopImage);
        // The play button's word says what a tap does: Pause while playing.
        notificationCollapse.setTextViewText(R.id.status_bar_play_word, playing ? "Pause" : "Play");
        notificationExpand.setTextViewText(R.id.status_bar_play_word, playing ? "Pause" : "Play");
        notificationCollapse.setTextViewText(R.id.status_bar_track_name, currentPlaySong.getName());
        notificationExpand.setTextViewText(R.id.status_bar_track_name, currentPlaySong.getName());

        // Artists and album are joined into one line that both layouts share.
        String artistName = ArtistUtils.joinArtistsAndAlbum(currentPlaySong.getArtists(),
                currentPlaySong.getAlbumName());

        notificationCollapse.setTextViewText(R.id.status_bar_artist_name, artistName);
        notificationExpand.setTextViewText(R.id.status_bar_artist_name, artistName);

        // Request code 0 with FLAG_CANCEL_CURRENT means each build cancels the previous content
        // intent and creates a new one. The started_from extra marks the launch as coming from the
        // notification.
        PendingIntent pi = PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setClass(context, SplashActivity.class)
                        .putExtra("started_from", "NOTIF_SERVICE"),
                PendingIntent.FLAG_CANCEL_CURRENT);
        // The builder sets the icon, ticker, priority and content intent. The custom layouts are
        // assigned after build, so they replace any views the builder produced.
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_notification)
                .setTicker(String.format(context.getString(R.string.notification_playing),
                        context.getString(R.string.app_name)))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pi);

        Notification status = nBuilder.build();
        status.contentView = notificationCollapse;
        status.bigContentView = notificationExpand;
        return status;
    }

    /**
     * A null status is ignored. Otherwise status needs both contentView and bigContentView, as
     * buildNotification sets them.
     */
    public static void updateNotificationLike(Context context, boolean isLike, Notification status) {
        if (status != null) {
            int likeRemote = R.drawable.notification_btn_like_click;
            int likeImageCommon = R.drawable.notification_btn_like;
            status.contentView.setImageViewResource(R.id.status_bar_like, isLike ? likeRemote
                    : likeImageCommon);
            status.bigContentView.setImageViewResource(R.id.status_bar_like, isLike ? likeRemote
                    : likeImageCommon);
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Reposting under id 1 replaces the foreground notification in place, so the like
            // change shows without rebuilding the layouts.
            manager.notify(1, status);
        }
    }
}
