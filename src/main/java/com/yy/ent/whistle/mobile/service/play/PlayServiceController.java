/*
 * Static entry point the UI uses to start, bind and drive PlayService. bindPlayService starts the
 * service, binds it with a WeakServiceConnection and records the binding in connectionMap. When
 * the binding connects, WeakServiceConnection stores the service in the static playService field,
 * which every playback call here reads and quietly skips when null. unbindPlayService and
 * releasePlayService remove bindings and clear playService once none remain. The play helpers
 * either hand a PlayListInfo straight to the service or, through playWithNetworkCheck, open the
 * player screen after checking the network and mobile-data settings.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.support.v4.content.LocalBroadcastManager;

import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.core.stats.StatisticsEvents;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NetworkException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowPlayInMobileException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PlayServiceController {
    /**
     * Set and cleared by WeakServiceConnection callbacks, and cleared here when no bindings are
     * left; null until the first bind connects.
     */
    public static PlayService playService = null;
    /**
     * One entry per accepted bind, keyed by the wrapper context that bound it, so that same
     * context can unbind later. A ConcurrentHashMap, so the iteration in releasePlayService does
     * not throw ConcurrentModificationException on concurrent puts or removes.
     */
    private static final Map<Context, WeakServiceConnection> connectionMap = new ConcurrentHashMap<Context, WeakServiceConnection>();

    public static ContextHolder bindPlayService(Context context) {
        return bindPlayService(context, (ServiceConnection) null);
    }

    public static ContextHolder bindPlayService(Context context, ServiceConnection connection) {
        if (context != null) {
            // Each call wraps the application context in a new ContextWrapper, so every bind gets
            // its own map key and is not tied to the calling component. Starting the service as
            // well as binding keeps it running after all bindings are released, until exit is
            // called.
            ContextWrapper realActivity = new ContextWrapper(context.getApplicationContext());
            Intent intent = new Intent(realActivity, PlayService.class);
            realActivity.startService(intent);

            WeakServiceConnection binder = new WeakServiceConnection(connection);
            // Only a bind the system accepted is recorded and returns a ContextHolder; a null
            // context or a refused bind returns null.
            if (realActivity.bindService(new Intent().setClass(realActivity, PlayService.class),
                    binder, Context.BIND_AUTO_CREATE)) {
                connectionMap.put(realActivity, binder);
                return new ContextHolder(realActivity);
            }
        }

        return null;
    }

    /**
     * For each key, scans the entry set for that same context and unbinds its connection through
     * it. Unbind failures are logged, not thrown. The service is then told to exit, and the map is
     * emptied, which also clears playService.
     */
    public static void releasePlayService() {
        Set<Map.Entry<Context, WeakServiceConnection>> entries = connectionMap.entrySet();
        Set<Context> contextSet = connectionMap.keySet();
        for (Iterator<Context> iter = contextSet.iterator(); iter.hasNext();) {
            Context context = iter.next();
            for (Iterator<Map.Entry<Context, WeakServiceConnection>> it = entries.iterator(); it
                    .hasNext();) {
                Map.Entry<Context, WeakServiceConnection> entry = it.next();
                Context entryContext = entry.getKey();
                if (context == entryContext) {
                    ServiceConnection connection = entry.getValue();
                    if (context != null && connection != null) {
                        try {
                            context.unbindService(connection);
                        } catch (Exception e) {
                            Logger2.error(PlayServiceController.class, e);
                        }
                    }
                }
            }
        }

        if (playService != null) {
            playService.exit();
        }

        connectionMap.clear();
        if (connectionMap.isEmpty()) {
            playService = null;
        }
    }

    /**
     * Replays the current list from a new position. The current info is cloned so the service's
     * own object keeps its position. Negative positions and a missing current list are ignored.
     */
    public static void playAt(final int position) {
        if (position >= 0) {
            if (playService != null) {
                    PlayListInfo info = playService.getCurPlayListInfo();
                    if (info != null) {
                        info = (PlayListInfo) info.clone();
                        info.setPosition(position);
                        playService.enterPlay(info, true);
                    }
            } else {
                Logger2.warn(PlayServiceController.class, "play failed.");
            }
        }
    }

    public static void seekTo(long position) {
        if (playService != null) {
            playService.seek(position);
        }
    }

    public static void registerReceiver3(Context context, BroadcastReceiver receiver) {
        registerReceiver2(context, receiver, 0);
    }

    public static void registerReceiver2(Context context, BroadcastReceiver receiver, int priority) {
        if (context != null && receiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("playservice_action");
            intentFilter.setPriority(priority);
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                    .getInstance(context);
            localBroadcastManager.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Needs a non-empty id array and a position inside it; for example, 3 ids allow positions 0 to
     * 2. The built list goes through the network check and opens the player rather than playing
     * directly.
     */
    public static void playSongIds(Context context, String[] idList, int position) {
        if (context != null) {
            if (!CollectionUtils.isEmpty(idList) && position >= 0 && position < idList.length) {
                PlayListInfo info = PlayListInfo.instanceSongArrayListInfo(position, idList);
                playWithNetworkCheck(info, context);
            }
        }
    }

    public static void playList(PlayListInfo info) {
        playList(info, true);
    }

    /**
     * Local, downloaded and recently played lists open the player without checks. Other lists need
     * both a network and SettingsConfig.isAllowPlayInXg. When that fails from a BaseActivity while
     * a network is present, NotAllowPlayInMobileException is dispatched. Every other failure,
     * including any failure from a non-activity context, dispatches NetworkException.
     */
    public static void playWithNetworkCheck(PlayListInfo info, final Context context) {
        if (info == null || context == null) {
            return;
        }

        // 特殊播放列表知足不管网络是否可用都可播放的条件
        if (info.getType() == PlayListInfo.TYPE_LOCAL
                || info.getType() == PlayListInfo.TYPE_DOWNLOADED
                || info.getType() == PlayListInfo.TYPE_RECENTLY) {
            AppNavigator.openPlayer(context, info);
            return;
        }

        // 网络可用才能播放的列表
        boolean canPlayOnline = NetworkUtils.isNetworkAvailable(context) && SettingsConfig.isAllowPlayInXg(context);

        if (!canPlayOnline) {
            if (context instanceof BaseActivity) {
                boolean isNetworkAvaliable = NetworkUtils.isNetworkAvailable(context);
                if (isNetworkAvaliable) {
                    if (!SettingsConfig.isAllowPlayInXg(context)) {
                        ExceptionDispatcher.dispatch(context, new NotAllowPlayInMobileException());
                        return;
                    }
                }
            }

            ExceptionDispatcher.dispatch(context, new NetworkException());
            Logger2.info(PlayServiceController.class, "SettingsConfig.isAllowPlayInXg is false.");

        }
        else {
            AppNavigator.openPlayer(context, info);
        }
    }

    /**
     * open is forwarded to the service's enterPlay. With no connected service, the request is only
     * logged and dropped.
     */
    public static void playList(PlayListInfo info, boolean open) {
        if (info != null) {
            Logger2.debug(PlayServiceController.class, "info:%s", info);
            if (playService != null) {
                playService.enterPlay(info, open);
            } else {
                Logger2.warn(PlayServiceController.class, "play failed. mService is null.");
            }
        }
    }

    /**
     * Removes the holder's binding from the map and unbinds it. playService is cleared only when
     * this was the last binding. A holder whose wrapper is not in the map is ignored.
     */
    public static final void unbindPlayService(ContextHolder holder) {
        if (holder != null) {
            ContextWrapper wrapper = holder.wrapper;
            ServiceConnection connection = (ServiceConnection) connectionMap.remove(wrapper);
            if (connection != null) {
                wrapper.unbindService(connection);
               if(connectionMap.isEmpty()){
                    playService = null;
                }
            }
        }
    }

    /**
     * Same bounds check as the context overload, but plays at once through the service, with no
     * network check and no player screen.
     */
    public static void playSongIds(String[] idList, int position) {
        if (!CollectionUtils.isEmpty(idList) && position >= 0 && position < idList.length) {
            PlayListInfo info = PlayListInfo.instanceSongArrayListInfo(position, idList);
            playList(info, true);
        }
    }

    public static void unregisterReceiver2(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                    .getInstance(context);
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * Sends a play statistics event for album and songbook lists only; other types send nothing.
     */
    public static void rememberPlayList(PlayListInfo info) {
        if (info != null) {
            String event = null;
            if (info.getType() == PlayListInfo.TYPE_ALBUM) {
                event = StatisticsEvents.ALBUM_PLAY;
            }
            else if (info.getType() == PlayListInfo.TYPE_SONGBOOK) {
                event = StatisticsEvents.SONGBOOK_PLAY;
            }

            if (event != null) {
                ServiceLocator.getService(StatisticsEvents.class).sendEvent(info.getId(), event,
                        StatisticsEvents.PLAY_ACTION);
            }
        }
    }

    /**
     * False while no service is connected.
     */
    public static boolean isPlaying() {
        return playService != null ? playService.isPlaying() : false;
    }

    public static void startPlayback() {
        if (playService != null) {
            playService.start();
        }
    }

    public static void playNext() {
        if (playService != null) {
            playService.playNext();
        }
    }

    public static void playPrev() {
        if (playService != null) {
            playService.playPrev();
        }
    }

    public static void pausePlayback() {
        if (playService != null) {
            playService.pause();
        }
    }
}
