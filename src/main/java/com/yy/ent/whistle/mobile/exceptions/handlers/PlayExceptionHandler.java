/*
 * Reacts to playback failures after the base handling has run. A mobile-network refusal opens a
 * confirm dialog whose buttons are handled by PlayNetDialogListener. A missing file shows a toast
 * and deletes the song's row from the local, download or recent table that matches the song's
 * type. Every exception that gets past canHandle is then reported to statistics, whichever branch
 * it took.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.db.DownloadSongDao;
import com.yy.android.yymusic.core.mine.song.db.DownloadSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongRepositoryImpl;
import com.yy.android.yymusic.core.mine.song.db.RecentSongDao;
import com.yy.android.yymusic.core.mine.song.db.RecentSongOps;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NoPlayFocusException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowPlayInMobileException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.PlayException;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

/**
 * Lists PlayException along with three of its own subclasses.
 */
@HandleExceptionFor({PlayException.class, NoPlayFocusException.class,
        NotAllowPlayInMobileException.class,
        FileNotExistToPlayException.class})
public class PlayExceptionHandler extends ExceptionHandlerBase {

    @Override
    public final void handle(Context context, AppException exception) {
        super.handle(context, exception);
        // Nothing below runs unless canHandle accepts, and that includes the statistics report at
        // the end.
        if (canHandle(context, exception)) {
            // The subclasses are tested one by one. A plain PlayException or a
            // NoPlayFocusException matches no action branch, so it is only reported.
            if (exception instanceof NotAllowPlayInMobileException) {
                // The dialog needs a BaseActivity. From any other Context no dialog appears, but
                // the exception is still reported below.
                if (context instanceof BaseActivity) {
                    showDialog(((BaseActivity) context), context.getString(R.string.play_3g_tips), 
                            context.getString(R.string.open_3g), context.getString(R.string.cancel_3g), 
                            new PlayNetDialogListener(this, context));
                }
            } else if (exception instanceof NoPlayFocusException) {
                
            } else if (exception instanceof FileNotExistToPlayException) {
                // The toast is shown before the song check, so it also appears when the exception
                // was built from a message and has no song.
                ToastUtils.showToast(context, R.string.error_info_play_no_file);
                
                FileNotExistToPlayException notExistException = (FileNotExistToPlayException) exception;
                SongInfo song = notExistException.getSong();
                // song is null when the String constructor was used; in that case no row is
                // deleted.
                if (song != null) {
                    // Only the table that matches the song's runtime type is touched, keyed by
                    // getPlaySongId. A SongInfo of any other type deletes nothing.
                    if (song instanceof LocalSongInfo) {
                        ((LocalSongOps) DbManager.getAccessor(LocalSongRepositoryImpl.class)).deleteLocalSong(song.getPlaySongId());
                    } else if (song instanceof DownloadSongInfo) {
                        ((DownloadSongOps) DbManager.getAccessor(DownloadSongDao.class)).deleteDownloadSong(song.getPlaySongId());
                    } else if (song instanceof RecentlySongInfo) {
                        ((RecentSongOps) DbManager.getAccessor(RecentSongDao.class)).deleteRecentSong(song.getPlaySongId());
                    }
                    
                }
            }
            
            // Reported under the key "MusicPlay" with the current user's uid and the exception
            // message, once per handled exception.
            ServiceLocator.getService(StatisticsApi.class).
                reportValue(UserManager.getInstance().getUid(), "MusicPlay", exception.getMessage());
        }
    }
    
}
