/*
 * Runs the per-song menu actions for an activity. showSongMenu reuses one SongMenuActionSheet
 * whose listener is bound to this handler, and handleMenuAction maps an action id to its work. Id
 * 0 opens the song book dialog, 1 toggles the like state through loader 100, 2 downloads directly
 * or first reloads details through loader 101, and 3 shares directly or after a reload. Any other
 * id is passed to the external PlayStatusCallback. Loader results go to the PraiseHandler and
 * SongDetailsHandler held here, and songType tags the like statistics.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;
import com.yy.ent.whistle.mobile.ui.share.model.UMengShareModel;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.ToastUtils;
import com.yy.ent.whistle.mobile.widget.SongMenuActionSheet;
import com.yy.ent.whistle.mobile.widget.SongMenuOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 单首歌的操作封装类
 */
public final class SingleSongHandler {

    /**
     * 歌曲是从哪里进来的
     */
    public enum SongType {

        /**
         * 本地
         */
        LOCAL("LocalSong"),

        /**
         * 专辑
         */
        ALBUM("LocalSong"),

        /**
         * PSBOOK and SONGBOOK also report as LocalSong; only SEARCH reports SearchSong.
         */
        PSBOOK("LocalSong"),

        SONGBOOK("LocalSong"),

        /**
         * 搜索
         */
        SEARCH("SearchSong"),

        /**
         * 最近播放
         */
        RECENT("LocalSong");

        /**
         * 歌曲类型,上报统计事件时使用
         */
        private String type;

        private SongType(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }
    }

    BaseActivity activity;

    /**
     * May be null; only the default action branch uses it, after a null check.
     */
    PlayStatusCallback externalListener;

    SongType songType;

    /**
     * Created on the first showSongMenu call and reused after that.
     */
    private SongMenuActionSheet songMenuSheet;

    /**
     * Null until initMenuConfig or setMenuConfig runs; the sheet gets whatever this holds when it
     * is first created.
     */
    private SongMenuOptions menuConfig;

    /**
     * One loader callback object of each kind is reused across requests; SongDetailsHandler gets
     * its next target through setCallback before each restart.
     */
    private PraiseHandler likeCallback = new PraiseHandler(this);

    private SongDetailsHandler songBookCallback = new SongDetailsHandler(this);

    public SingleSongHandler(BaseActivity activity, PlayStatusCallback statusCallback) {
        this.activity = activity;
        externalListener = statusCallback;
    }

    void shareSong(SongInfo songInfo) {
        // The share model takes the play id, cover, name, joined artist names and remote uri; the
        // same play id goes to openCustomShare again with the source tag SingleSong.
        UMengShareModel model = UMengShareModel.createSongShareModel(songInfo.getPlaySongId(),
                songInfo.getAlbumCover(),
                songInfo.getName(),
                ArtistUtils.formatArtistNames(songInfo.getArtists()),
                songInfo.getRemoteUri());
        AppNavigator.openCustomShare(activity, model, "SingleSong", songInfo.getPlaySongId());
    }

    // 上报喜欢歌曲的统计事件,未设置类型时按 PSBOOK 处理
    void reportLikeEvent(String songId) {
        if (songType == null) {
            songType = SongType.PSBOOK;
        }
        // Capacity 1 holds the single id parameter; the event goes out under the current user's
        // uid with the type string, e.g. SEARCH reports SearchSong.
        Map<String, String> params = new HashMap<>(1);
        params.put("id", songId);
        ServiceLocator.getService(StatisticsApi.class)
                .onEventWithParams(UserManager.getInstance().getUid(), "LikeEvent", songType.getType(), params);
    }

    private void restartSongLoader(String songId, SongInfoCallback callback) {
        Bundle args = new Bundle(1);
        args.putString("songId", songId);
        // setCallback runs before restartLoader, so the handler holds this request's callback when
        // the loader starts; a later call replaces it.
        songBookCallback.setCallback(callback);
        // Loader id 101 is used here for every details reload, apart from 100 used for likes.
        activity.restartLoader(true, 101, args, songBookCallback);
    }

    public final void initMenuConfig() {
        // Replaces any earlier config with a fresh SongMenuOptions; only a sheet created after
        // this uses it.
        menuConfig = new SongMenuOptions();
    }

    // 处理菜单动作
    protected final void handleMenuAction(int actionId, SongStatus songStatus) {
        switch (actionId) {
            case 0:
                // A null status or song does nothing; a third-party song only shows a toast.
                if (songStatus != null && songStatus.getSong() != null) {
                    if (songStatus.getSong().isThirdParty()) {
                        ToastUtils.showToast(activity, R.string.unknown_ear_songs);
                        break;
                    }
                    activity.showSongBooksDialog(songStatus.getSong(), null);
                }
                break;
            case 1:
                boolean needToLike;
                if (songStatus != null && songStatus.getSong() != null) {
                    if (songStatus.getSong().isThirdParty()) {
                        ToastUtils.showToast(activity, R.string.unknown_ear_songs);
                        break;
                    }
                    SongInfo songInfo = songStatus.getSong();
                    // The request asks for the opposite of the current state, e.g. a favored song
                    // sends isPraise false to unlike it.
                    needToLike = !songStatus.isFavored();
                    Bundle args = new Bundle(2);
                    // The song is cast to Serializable, so the concrete SongInfo object must
                    // implement it or the cast throws.
                    args.putSerializable("song", (Serializable) songInfo);
                    args.putBoolean("isPraise", needToLike);
                    activity.restartLoader(true, 100, args, likeCallback);
                }
                break;
            case 2:
                if (songStatus != null && songStatus.getSong() != null) {
                    if (!songStatus.getSong().isThirdParty()) {
                        SongInfo songInfo = songStatus.getSong();
                        // With a song and a play id, this is true only when
                        // DownloadServiceManager.downloadService exists; e.g. an id with no
                        // service gives false and nothing happens.
                        boolean shouldDownload = !(songInfo != null &&
                                songInfo.getPlaySongId() != null &&
                                DownloadServiceManager.downloadService == null);
                        if (shouldDownload) {
                            // A direct download needs a play id, at least one artist, an album
                            // name and a local uri; if any is missing, the details are reloaded
                            // and handed to a DownloadSongInfoCallback.
                            boolean hasEnoughInfo = (songInfo != null &&
                                    StringUtils.isNotEmpty(songInfo.getPlaySongId()) &&
                                    !CollectionUtils.isEmpty(songInfo.getArtists()) &&
                                    StringUtils.isNotEmpty(songInfo.getAlbumName()) &&
                                    StringUtils.isNotEmpty(songInfo.getLocalUri()));

                            if (hasEnoughInfo) {
                                DownloadServiceManager.downloadService.downloadSong(songInfo);
                            } else {
                                restartSongLoader(songInfo.getPlaySongId(), new DownloadSongInfoCallback(this));
                            }
                        }
                    }
                }
                break;
            case 3:
                // Without a media url, the song is reloaded by id and DialogSongInfoCallback
                // finishes the share while the progress message is shown.
                if (songStatus == null ||
                        songStatus.getSong() == null ||
                        TextUtils.isEmpty(songStatus.getSong().getMediaUrl())) {
                    activity.getDialogManager().showMessage("分享中...");
                    restartSongLoader(songStatus.getSong().getPlaySongId(), new DialogSongInfoCallback(this));
                } else {
                    // With a media url already present, the share starts at once without a loader.
                    shareSong(songStatus.getSong());
                }
                break;
            default:
                // Any other action id reports the song to the external callback, provided the
                // status, the song and the callback are all non-null.
                if (songStatus != null && songStatus.getSong() != null && externalListener != null) {
                    externalListener.onSongChanged(songStatus.getSong());
                }
        }
    }

    public final void showSongMenu(SongStatus songStatus) {
        if (songMenuSheet == null) {
            // The first call fixes the listener and menuConfig; later calls only swap the song.
            songMenuSheet = SongMenuActionSheet.newInstance(new SongMenuActionListener(this), songStatus, menuConfig);
        } else {
            songMenuSheet.setSong(songStatus);
        }
        // The isAdded check stops the same sheet from being shown again while it is still
        // attached.
        if (!songMenuSheet.isAdded()) {
            // 显示菜单面板
            songMenuSheet.show(activity.getSupportFragmentManager(), "SongMenuActionSheet");
        }
    }

    public final void setSongType(SongType songType) {
        // reportLikeEvent reads this when a like is sent; a null set here is replaced at that
        // point.
        this.songType = songType;
    }

    public final void setMenuConfig(SongMenuOptions menuConfig) {
        this.menuConfig = menuConfig;
    }

}
