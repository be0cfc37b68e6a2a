/*
 * Runs music playback as an Android background service around a current play list (mCurListInfo,
 * whose position indexes mCurSongList) and the song resolved from it (mCurPlaySong). enterPlay
 * queues enterPlayInternal on mAsyncTask, which loads the list through PlayDataManager, resolves
 * the song at the list position and passes its media URL to MusicPlayer. Next and previous pick a
 * new position from the repeat mode and run fetch-and-play again on the same runner, while
 * favorite work runs on its own runner. Each change of state is reported as a local broadcast with
 * action ACTION and an EVENT extra. onCreate builds the player, receivers and runners, and
 * onDestroy releases them.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.settings.PlaybackSettings;
import com.yy.android.yymusic.core.stats.StatisticsEvents;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.image.ImageOptions;
import com.yy.android.yymusic.image.ImageRequest;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.prefs.ConfigStore;
import com.yy.android.yymusic.util.task.TaskRunner;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.PlayException;
import com.yy.ent.whistle.mobile.utils.OperationTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 后台音乐播放服务

public class PlayService extends Service implements LoginClient {
	/** 循环列表 */
	public static final int MODE_REPEAT_ALL = 1;
	/** 单曲循环 */
	public static final int MODE_REPEAT_ONE = 0;
	/** 随机播放 */
	public static final int MODE_RANDOM = 2;

	/**
	 * Message codes for the PlayerEventHandler; startInternal and pause post or remove FADEUP and
	 * FADEDOWN directly.
	 */
	public static final int RELEASE_WAKELOCK = 101;
	public static final int MEDIA_SERVER_DIED = 102;
	public static final int FOCUSCHANGE = 103;
	public static final int FADEDOWN = 104;
	public static final int FADEUP = 105;
	public static final int TRACK_WENT_TO_NEXT = 106;
	public static final int MEDIA_ERROR = 107;
	public static final int NETWORK_ERROR = 108;

	public static final int BUFFERING_START = 109;

	public static final int BUFFERING_PROGRESS_UPDATE = 110;

	public static final int SETTING_FORBIDDEN = 111;
	public static final int PLAY_SONG_FAVOR_CHANGED = 115;


	/**
	 * Action of every local broadcast sent here and of the start intents that onStartCommand acts
	 * on; EVENT is the extra key that holds the event name.
	 */
	public static final String ACTION = "playservice_action";
	public static final String EVENT = "playservice_event";

	/**
	 * onStartCommand dispatches on these event names, and the service also broadcasts several of
	 * them when the matching transition happens.
	 */
	public static final String EVENT_PLAY_PAUSE = "event_play_pause";
	public static final String EVENT_PLAY_PAUSE_RESUME = "event_play_pause_resume";
	public static final String EVENT_PLAY_STOP = "event_play_stop";
	public static final String EVENT_PLAY_NEXT = "event_play_next";
	public static final String EVENT_PLAY_PREV = "event_play_prev";

	public static final String EVENT_PLAY_TOGGLEPAUSE = "event_play_togglepause";
	public static final String EVENT_LIKE_CLICK = "event_like_click";

	public static final String EVENT_BUFFERING_PROGRESS_UPDATE = "event_buffering_progress_update";

	public static final String EVENT_PLAY_START = "event_play_start";
	public static final String EVENT_FAVORITE_CHANGED = "event_favorite_changed";// favorite status changed

	public static final String EVENT_LYRIC_CHANGE = "event_lyric_change";
	
	public static final String EVENT_PLAY_SONG_LIST_CHANGE = "event_play_song_list_change";
	public static final String EVENT_PLAY_SONG_CHANGE = "event_play_song_change";
	public static final String EVENT_PLAY_SAME_SONG = "event_play_same_song";

	public static final String EVENT_ERROR = "event_error";

	/**
	 * Extra key for the AppException in error broadcasts; Throwable is Serializable, so the
	 * exception fits in the intent.
	 */
	public static final String EVENT_EXTRAS = "playservice_event_extras";

	/**
	 * Identifiers for notification buttons; -1 stands for no button.
	 */
	public static final int NOTIFICATION_BUTTON_LIKE = 1;
	public static final int NOTIFICATION_BUTTON_PLAYPAUSE = 2;
	public static final int NOTIFICATION_BUTTON_PREV = 3;
	public static final int NOTIFICATION_BUTTON_NEXT = 4;
	public static final int NOTIFICATION_BUTTON_STOP = 5;
	public static final int NOTIFICATION_BUTTON_NULL = -1;

	public static final String EVENT_NOTIF_BUTTON = "event_notif";
	/**
	 * ConfigStore key for the repeat mode; initRepeatMode reads it and cycleRepeatMode writes it.
	 */
	public static final String MODE_PREF_KEY = "PLAY_MODE_REPEAT";
	
	public static final int EVENT_PRIORITY_LOW = -100;
	public static final int EVENT_PRIORITY_DEFAULT = 0;
	public static final int EVENT_PRIORITY_HIGH = 100;

	/**
	 * the id of the foreground notification
	 */
	public static final int PLAYBACKSERVICE_STATUS = 1;
	/**
	 * One past the highest platform key code, so it can never collide with a real KeyEvent code.
	 */
	public static final int KEYCODE_LIKE = KeyEvent.getMaxKeyCode() + 1;

	/**
	 * Like state of the current song. It is reset to false on each song change and on logout, and
	 * isFavorite() also requires a current song.
	 */
	boolean isFavorite;

	/**
	 * Lyric of the current song; resetCurrentSongData clears it and getLyricResult returns it.
	 */
	LyricData mLyricBytes;

	PlayerEventHandler mMediaplayerHandler;

	MusicPlayer mPlayer;

	/**
	 * Stays -1 until the first onStartCommand; exit passes it to stopSelf.
	 */
	private int mServiceStartId = -1;

	private CountDownTimer countDownTimer;

	private AudioManager mAudioManager;

	private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioFocusListener(this);

	PowerManager.WakeLock mWakeLock;

	/**
	 * Replaced from background tasks and read by the controls, hence volatile. Its position is an
	 * index into mCurSongList.
	 */
	volatile PlayListInfo mCurListInfo;

	private volatile SongInfo mCurPlaySong;

	PlayDataManager mLoader;
	private TaskRunner mAsyncTask;
	/**
	 * Always replaced as a whole through setCurSongList; playNextAfterError builds a new list
	 * rather than editing this one.
	 */
	volatile List<SongInfo> mCurSongList = new ArrayList<SongInfo>();

	RemoteControlManager mLockScreenHelper;

	/**
	 * Time left on the sleep timer; startCountDownStop sets it to 0 when the timer is off.
	 */
	long remainMilliSeconds;

	private PlayServiceBroadcastReceiver mReceiver;

	/**
	 * The explicit pause and stop paths in onStartCommand clear this flag, so those stops are not
	 * counted as caused by a transient focus loss.
	 */
	boolean mPausedByTransientLossOfFocus = false;

	private final PlayBinder mBinder = new PlayBinder(this);

	/**
	 * Default only; onCreate overwrites it with the stored mode.
	 */
	int mRepeatMode = MODE_REPEAT_ALL;
	private MediaButtonIntentReceiver mediaButtonIntentReceiver;
	private SettingsChangeListener settingsChangeListener;

	/**
	 * When isShortAfterLastOpAtNow reports true, next and previous requests that are not forced
	 * are dropped.
	 */
	private OperationTimer mOpTimer;
	/**
	 * Most recent foreground notification; notifyFavoriteChange updates its like button in place.
	 */
	Notification mNotification;
	/**
	 * Separate runner for favorite refresh and toggle, so they don't wait behind list, lyric and
	 * playback tasks on mAsyncTask.
	 */
	private TaskRunner mPraiseTask;

	private void addSettingsListener() {
		settingsChangeListener = new SettingsChangeListener(this);
		// removeSettingsListener unregisters this listener in onDestroy.
		ConfigStore.getInstance(this).getPreferences()
				.registerOnSharedPreferenceChangeListener(settingsChangeListener);
	}

	/**
	 * Handles three cases. If the same song is requested again, playback continues and the song is
	 * only fetched again when the player is not prepared. If the same list is requested (same id
	 * and type), the service stops and plays the new position. Any other list replaces the current
	 * one. Only the first case respects autoPlayEnable; the other two always play. Every path
	 * clears the reload flag at the end.
	 */
	final void enterPlayInternal(PlayListInfo info, boolean autoPlayEnable) {
		Logger2.info(this, "enterPlay info:%s", info);
		// first add the songs to current play list
		if (info.isShouldReloadPlayList()) {
			// The list is replaced before the comparisons, so isSamePlaySong checks the requested
			// position against the new list.
			setCurSongList(mLoader.loadSongList(info));
		}

		if (isSamePlaySong(info) && getCurPlaySong() != null) {
			sendLocalBroadcast(EVENT_PLAY_SAME_SONG);
			mCurListInfo = info;

			// A prepared player (playing or paused) is left alone; only an unprepared one is
			// fetched again and, if allowed, played.
			if (!mPlayer.isPrepared()) {
				if (fetchPlaySong(mCurListInfo, mCurSongList) && autoPlayEnable) {
					play(getCurPlaySong());
				}
			}

			fetchAndUpdateFavorite();
			requestGetLyric();

			mCurListInfo.setShouldReloadPlayList(false);
			return;
		}

		if (isSamePlaySongList(info)) {
			stop(false);
			mCurListInfo = info;
			if (CollectionUtils.isBlank(mCurSongList)) {
				setCurSongList(mLoader.loadSongList(info));
			}

			fetchAndPlay(mCurListInfo, mCurSongList);
			mCurListInfo.setShouldReloadPlayList(false);
			return;
		}

		stop(false);
		mCurListInfo = info;
		// When the reload flag is set, the list was already loaded at the top, so each branch
		// loads it once.
		if (!info.isShouldReloadPlayList()) {
			setCurSongList(mLoader.loadSongList(info));
		}
		fetchAndPlay(mCurListInfo, mCurSongList);
		mCurListInfo.setShouldReloadPlayList(false);
	}

	/**
	 * fetch the play down url and play it.
	 * 
	 * @param info
	 *            the play info used to locate the play song
	 */
	final void fetchAndPlay(PlayListInfo info, List<SongInfo> songList) {

		// Clears the lyric and like state, and broadcasts the change, before the new song is
		// resolved, so listeners never show the previous song's data.
		resetCurrentSongData();

		// False here means a missing local file was already handled by skipping to the next song.
		if (!fetchPlaySong(info, songList)) {
			return;
		}

		play(getCurPlaySong());

		fetchAndUpdateFavorite();
		requestGetLyric();
	}

	final void fetchAndPlayAsync() {
		// Next and previous use this, so resolving the song runs on mAsyncTask and not on the
		// caller's thread.
		mAsyncTask.execute(new FetchAndPlayTask(this));
	}

	private void fetchAndUpdateFavorite() {
		mPraiseTask.execute(new FavoriteRefreshTask(this));
	}

	/**
	 * Throws PlayException for null info, an empty list or a position at or past the end. A
	 * missing local file is the one failure handled here: it sends an error and skips to the next
	 * song instead of throwing, and false is returned so the caller does not play it.
	 */
	private boolean fetchPlaySong(PlayListInfo playListInfo, List<SongInfo> songList) {
		if (null == playListInfo || CollectionUtils.isBlank(songList)) {
			throw new PlayException("null == info || BlankUtil.isBlank(songList)");
		}

		if (playListInfo.getPosition() >= songList.size()) {
			// 播放列表索引大于当前列表数据
			throw new PlayException();
		}

		// The raw list entry is set first, so the file check and any FileNotExistToPlayException
		// refer to it; the resolved song replaces it below, and each set sends
		// EVENT_PLAY_SONG_CHANGE.
		setCurPlaySong(songList.get(playListInfo.getPosition()));
		try {
			// Only downloaded and local lists are checked for a file on disk.
			if ((playListInfo.getType() == PlayListInfo.TYPE_DOWNLOADED)
					|| (playListInfo.getType() == PlayListInfo.TYPE_LOCAL)) {
				SongInfo curPlaySong = getCurPlaySong();
				if (!curPlaySong.existsFile()) {
					throw new FileNotExistToPlayException(curPlaySong);
				}
			}

			SongInfo fetchPlaySong = mLoader.resolvePlayableSong(playListInfo.getPosition(), songList);
			if(fetchPlaySong == null){
				throw new PlayException("fetch song failed");
			}
			setCurPlaySong(fetchPlaySong);
		} catch (FileNotExistToPlayException e) {
			sendErrorBroadcast(e);
			// Passing true removes the missing song from the list before moving on.
			playNextAfterError(true);
			return false;
		}
		return true;
	}

	/**
	 * Needs a non-null mCurListInfo; callers check isValidState first. In list-repeat mode with 5
	 * songs, position 2 gives 3 and position 4 wraps to 0. Single-repeat keeps the position, or
	 * uses 0 if it is negative. Random mode draws from mRand, or gives 0 for a blank list.
	 */
	private int getNextPosition() {
		int newPosition = 0;
		if (mRepeatMode == MODE_REPEAT_ONE) {
			if (mCurListInfo.getPosition() >= 0) {
				newPosition = mCurListInfo.getPosition();
			}
		} else if (mRepeatMode == MODE_REPEAT_ALL) {
			if (CollectionUtils.isBlank(mCurSongList)
					|| mCurListInfo.getPosition() < mCurSongList.size() - 1) {
				newPosition = mCurListInfo.getPosition() + 1;
			}
		} else {
			if (!CollectionUtils.isBlank(mCurSongList)) {
				newPosition = mRand.nextIndex(mCurSongList.size());
			}
		}
		return newPosition;
	}

	/**
	 * In list-repeat mode with 5 songs, position 0 wraps to 4 and position 3 gives 2. With a blank
	 * list, position 0 gives -1. The other modes behave as in getNextPosition.
	 */
	private int getPrevPosition() {
		int newPosition = 0;
		if (mRepeatMode == MODE_REPEAT_ONE) {
			if (mCurListInfo.getPosition() >= 0) {
				newPosition = mCurListInfo.getPosition();
			}
		} else if (mRepeatMode == MODE_REPEAT_ALL) {
			if (mCurListInfo.getPosition() <= 0 && !CollectionUtils.isBlank(mCurSongList)) {
				newPosition = mCurSongList.size() - 1;
			} else {
				newPosition = mCurListInfo.getPosition() - 1;
			}
		} else {
			if (!CollectionUtils.isBlank(mCurSongList)) {
				newPosition = mRand.nextIndex(mCurSongList.size());
			}
		}
		return newPosition;
	}

	private final ShuffleRandom mRand = new ShuffleRandom();

	/**
	 * Falls back to MODE_REPEAT_ALL when nothing is stored.
	 */
	private void initRepeatMode() {
		mRepeatMode = ConfigStore.getInstance(this).getInt(MODE_PREF_KEY,
				MODE_REPEAT_ALL);
	}

	/**
	 * Calls equals on info's id, so that id must be non-null when mCurListInfo is set.
	 */
	private boolean isSamePlaySongList(PlayListInfo info) {
		return null != info && null != mCurListInfo
				&& info.getId().equals(mCurListInfo.getId())
				&& (info.getType() == mCurListInfo.getType());
	}

	/**
	 * Compares play ids, not object identity, between the current song and the entry at info's
	 * position. Returns false for an out-of-range position or a null id.
	 */
	private boolean isStrictSamePlaySong(PlayListInfo info) {
		return info.getPosition() >= 0
				&& info.getPosition() < mCurSongList.size()
				&& null != mCurPlaySong
				&& null != mCurPlaySong.getPlaySongId()
				&& mCurPlaySong.getPlaySongId().equals(
						mCurSongList.get(info.getPosition()).getPlaySongId());
	}

	/**
	 * Guard used by every control: a list descriptor, a current song and a non-blank song list
	 * must all exist.
	 */
	private boolean isValidState() {
		return (null != mCurListInfo && null != getCurPlaySong() && !CollectionUtils
				.isBlank(mCurSongList));
	}

	final void notifyFavoriteChange() {
		sendLocalBroadcast(EVENT_FAVORITE_CHANGED);
		NotificationHelper.updateNotificationLike(this, isFavorite(),
				mNotification);
	}

	/**
	 * Rebuilds the notification and, if it is enabled, the lock-screen metadata.
	 */
	private void notifyPlayStateChange() {
		updateNotification();
		updateRemoteControlMetadata();
	}

	private void onPlayStart() {
	}

	final void play(SongInfo song) {
		Logger2.info(this, "play: %s", song.getName());

		// The statistics event uses mCurPlaySong's id; every caller passes getCurPlaySong(), so it
		// is the same song.
		ServiceLocator.getService(StatisticsEvents.class).sendEvent(
				mCurPlaySong.getPlaySongId(), StatisticsEvents.CODE_100,
				StatisticsEvents.CODE_1001);
		
		String songUrl = song.getMediaUrl();
		
		Logger2.info(this, "play songurl:%s", songUrl);
		// An empty URL throws before the player, history or saved list are touched.
		if (StringUtils.isEmpty(songUrl)) {
			throw new PlayException("Can not find song url from server response.");
		}

		Logger2.info(this, "mRemoteControlClient setTransportControlFlags");
		mLockScreenHelper.applyPlaybackState();

		mPlayer.setDataSource(songUrl, new PreparedListener(this));

		mLoader.addRecentSong(getCurPlaySong());
		// Save the current playing list
		mLoader.saveLastPlayListInfo(getCurPlayListInfo());
		// The song list is saved for restore only for list types other than downloaded, local and
		// recently played.
		if (mCurListInfo.getType() != PlayListInfo.TYPE_DOWNLOADED
				&& mCurListInfo.getType() != PlayListInfo.TYPE_LOCAL
				&& mCurListInfo.getType() != PlayListInfo.TYPE_RECENTLY) {
			mLoader.saveLastPlaySongList(mCurSongList);
		}
	}

	private void playNext(boolean forcePlayNext) {

		// Forced calls, such as the skip after an error, bypass the debounce.
		if (!forcePlayNext && mOpTimer.isShortAfterLastOpAtNow()) {
			Logger2.info(this, "playNext isShortAfterLastOpAtNow");
			return;
		}

		// stop(false) keeps the foreground notification during the switch.
		stop(false);
		if (getCurPlaySong() != null && !getCurPlaySong().isThirdParty()) {
			ServiceLocator.getService(StatisticsEvents.class).sendEvent(
					getCurPlaySong().getPlaySongId(), StatisticsEvents.CODE_100,
					StatisticsEvents.CODE_1002);
		}
		if (!isValidState()) {
			sendErrorBroadcast(new PlayException(
					"Now is invalid state, so can not play."));
			return;
		}

		mCurListInfo.setPosition(getNextPosition());
		fetchAndPlayAsync();
		// Sent right away, before the queued fetch has resolved or started the new song.
		sendLocalBroadcast(EVENT_PLAY_NEXT);
	}

	/**
	 * Example in list-repeat mode: list [A,B,C] at position 1 with B missing becomes [A,C]. The
	 * previous position is 0, and playNext moves to 1, which is C. If the list becomes empty,
	 * playNext finds an invalid state and broadcasts an error.
	 */
	final void playNextAfterError(boolean forcePlayNext) {
		if (forcePlayNext) {
			List<SongInfo> list = new ArrayList<SongInfo>(mCurSongList);
			list.remove(getCurPlaySong());
			setCurSongList(list);
		}
		// step back one position, so that playNext lands on the following song
		mCurListInfo.setPosition(getPrevPosition());
		playNext(true);
	}

	private void registerMediaActionChanges() {
		// One receiver gets the system noisy-audio broadcast and a local MV action broadcast;
		// unRegisterMediaActionChanges removes both registrations.
		IntentFilter mediaButtonIntentFilter = new IntentFilter();
		mediaButtonIntentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		registerReceiver(mediaButtonIntentReceiver, mediaButtonIntentFilter);
		// VideoFragment sends MV_PLAY_ACTION through LocalBroadcastManager
		LocalBroadcastManager.getInstance(this).registerReceiver(mediaButtonIntentReceiver,
				new IntentFilter("com.yy.ent.whistle.mobile.broadcast.action.MV_PLAY_ACTION"));
	}

	private void removeSettingsListener() {
		if (settingsChangeListener != null) {
			// clean the setting change listener
			ConfigStore.getInstance(this)
					.getPreferences().unregisterOnSharedPreferenceChangeListener(settingsChangeListener);
		}
	}

	private void resetCurrentSongData() {
		mLyricBytes = null;
		sendLocalBroadcast(EVENT_LYRIC_CHANGE);
		isFavorite = false;// clear like
		// Also refreshes the like button on the current notification.
		notifyFavoriteChange();
	}

	final void sendErrorBroadcast(AppException exception) {
		Intent intent = new Intent(ACTION);
		intent.putExtra(EVENT, EVENT_ERROR);
		intent.putExtra(EVENT_EXTRAS, exception);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	final void sendLocalBroadcast(String event) {
		Intent intent = new Intent(ACTION);
		intent.putExtra(EVENT, event);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	/**
	 * Each set broadcasts EVENT_PLAY_SONG_CHANGE, even when the song is the same.
	 */
	private void setCurPlaySong(SongInfo songInfo) {
		mCurPlaySong = songInfo;
		sendLocalBroadcast(EVENT_PLAY_SONG_CHANGE);
	}

	final void setCurSongList(List<SongInfo> songList) {
		mCurSongList = songList;
		sendLocalBroadcast(EVENT_PLAY_SONG_LIST_CHANGE);
	}

	/**
	 * The paused check happens before play(), which is how a resume is told apart from a fresh
	 * start. A pending FADEDOWN is cancelled so it cannot follow the FADEUP posted here.
	 */
	final void startInternal() {
		Logger2.info(this, "startInternal");
		if (mPlayer.isPaused()) {
			sendLocalBroadcast(EVENT_PLAY_PAUSE_RESUME);
		} else {
			sendLocalBroadcast(EVENT_PLAY_START);
		}

		mPlayer.play();
		mMediaplayerHandler.removeMessages(FADEDOWN);
		mMediaplayerHandler.sendEmptyMessage(FADEUP);
		notifyPlayStateChange();
	}

	/**
	 * true removes the notification with stopForeground and skips the rebuild; false keeps it and
	 * refreshes notification and lock-screen state for the stopped player.
	 */
	private void stop(boolean goToIdle) {
		if (mPlayer.isPrepared()) {
			mPlayer.stop();
		}
		stopForeground(goToIdle);
		sendLocalBroadcast(EVENT_PLAY_STOP);
		if (!goToIdle) {
			notifyPlayStateChange();
		}
	}

	final boolean tryToGetAudioFocus() {
		// Only a granted request counts; if focus is refused, start() does not begin playback.
		return mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC,
						AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}

	private void unRegisterMediaActionChanges() {
		unregisterReceiver(mediaButtonIntentReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaButtonIntentReceiver);
	}

	private void updateNotification() {
		// Does nothing without a current song; with no album cover the notification is built and
		// made foreground at once.
		if (getCurPlaySong() != null) {
			if (CollectionUtils.isBlank(getCurPlaySong().getAlbumCover())) {
				mNotification = NotificationHelper.buildNotification(this,
						null, isPlaying(), isFavorite(), getCurPlaySong());
				startForeground(PLAYBACKSERVICE_STATUS, mNotification);
			} else {
				// load the album cover first, the notification is built once it arrives
				ImageRequest request = ImageManager.getInstance().loadImage(getCurPlaySong().getAlbumCover(),
						ImageOptions.defaultOptions(), this, true,
						new NotificationImageSuccessCallback(this),
						new NotificationImageErrorCallback(this));
				ImageManager.getInstance().getRequestQueue().add(request);
			}
		}
	}

	/**
	 * Lock-screen metadata is pushed only while the lockScreenShown setting is on.
	 */
	final void updateRemoteControlMetadata() {
		if (PlaybackSettings.lockScreenShown) {
			mLockScreenHelper.updateMetadata(getCurPlaySong(), isPlaying());
		}
	}

	/**
	 * Cycles through list repeat, then random, then single repeat. The result is stored and
	 * returned; any other value stays unchanged but is still stored.
	 */
	public int cycleRepeatMode() {
		if (mRepeatMode == MODE_REPEAT_ALL) {
			mRepeatMode = MODE_RANDOM;
		} else if (mRepeatMode == MODE_RANDOM) {
			mRepeatMode = MODE_REPEAT_ONE;
		} else if (mRepeatMode == MODE_REPEAT_ONE) {
			mRepeatMode = MODE_REPEAT_ALL;
		}
		ConfigStore.getInstance(this).putInt(MODE_PREF_KEY,
				mRepeatMode);
		return mRepeatMode;
	}

	public long duration() {
		// Returns -1 until the player is prepared.
		return mPlayer.isPrepared() ? mPlayer.getDuration() : -1;
	}

	/**
	 * A null info is ignored; the work is queued on mAsyncTask with the play tasks.
	 */
	public void enterPlay(PlayListInfo info, boolean autoPlayEnable) {
		if (info==null){
			return;
		}
		mAsyncTask.execute(new EnterPlayTask(this,info,autoPlayEnable));
	}

	/**
	 * stop() drops foreground and the notification first. stopSelf with the last start id does
	 * nothing if a newer start request has arrived.
	 */
	protected void exit() {
		stop();
		stopSelf(mServiceStartId);
	}

	public String getCurAlbum() {
		return getCurPlaySong()!=null? getCurPlaySong().getAlbumId(): null;
	}




	/**
	 * Returns the first artist id, or an empty string when there is no song or no artist.
	 */
	public String getCurArtistId() {
		if(getCurPlaySong() != null){
			List<String> curArtistsId = getCurPlaySong().getArtistsId();
			return curArtistsId != null && curArtistsId.size() > 0 ? curArtistsId.get(0) : "";
		}
		return "";
	}

	public PlayListInfo getCurPlayListInfo() {
		return mCurListInfo;
	}

	/**
	 * Lazily fills the current song from the list position when it is unset and the position is in
	 * range; a read can therefore send EVENT_PLAY_SONG_CHANGE.
	 */
	public SongInfo getCurPlaySong() {
		if (mCurPlaySong == null
				&& mCurListInfo != null
				&& !CollectionUtils.isBlank(mCurSongList)
				&& mCurListInfo.getPosition() >= 0
				&& mCurListInfo.getPosition() < mCurSongList.size()) {
			setCurPlaySong(mCurSongList.get(mCurListInfo.getPosition()));
		}

		return mCurPlaySong;
	}

	public LyricData getLyricResult() {
		return this.mLyricBytes;
	}

	/**
	 * 获取倒计时停止播放剩余的时间
	 */
	public long getRemainMilliSeconds() {
		return remainMilliSeconds;
	}

	public int getRepeatMode() {
		return mRepeatMode;
	}

	/**
	 * Returns a copy, or null if there is no list. Collections.copy needs a destination at least
	 * as long as the source, so the list is first padded with nulls to the same size.
	 */
	public List<SongInfo> getSongList() {
		List<SongInfo> result = null;
		if (mCurSongList != null) {
			result = new ArrayList<SongInfo>();
			Collections.addAll(result, new SongInfo[mCurSongList.size()]);
			Collections.copy(result, mCurSongList);
		}
		return result;
	}

	public PowerManager.WakeLock getWakeLock() {
		return mWakeLock;
	}

	public boolean isFavorite() {
		return (getCurPlaySong() != null && this.isFavorite);
	}

	public boolean isPlaying() {
		return mPlayer.isPlaying();
	}

	public boolean isSamePlaySong(PlayListInfo info) {

		return (null != info && null != mCurListInfo && info
				.isSamePlayListType(mCurListInfo)) ? isStrictSamePlaySong(info)
				: false;
	}

	@Override
	public IBinder onBind(Intent theIntent) {
		Logger2.debug(this, "onBind");
		return mBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logger2.debug(this, "onCreate");
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Not reference counted, so a single release in onDestroy frees it however many times it
		// was acquired.
		mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PlayService.class.getSimpleName());
		mWakeLock.setReferenceCounted(false);

		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// The handler is created before the player because the player is given it right away.
		mMediaplayerHandler = new PlayerEventHandler(this);

		// Initialize the media player
		mPlayer = new MusicPlayer(this);
		mPlayer.setHandler(mMediaplayerHandler);

		mOpTimer = new OperationTimer();

		// Register the service broadcast receiver
		mReceiver = new PlayServiceBroadcastReceiver();
		mReceiver.register(this);

		addSettingsListener();

		mLockScreenHelper = new RemoteControlManager(this, mAudioManager);

		initRepeatMode();

		mediaButtonIntentReceiver = new MediaButtonIntentReceiver();
		registerMediaActionChanges();

		// CoreManager.unregister in onDestroy undoes this registration.
		CoreManager.register(this);

		mLoader = new PlayDataManager(this);
		mAsyncTask = new TaskRunner("PlayServiceTask");
		mPraiseTask = new TaskRunner("PraiseTask");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		removeSettingsListener();

		Logger2.debug(this, "onDestroy");
		// Release the player
		mPlayer.release();
		// Nulled after release; any call that uses mPlayer after this point would fail.
		mPlayer = null;

		// Remove FocusChange listener
		mAudioManager.abandonAudioFocus(mAudioFocusListener);

		// Release the lock screen control
		mLockScreenHelper.release();

		mAudioManager = null;

		// Release the wake lock
		mWakeLock.release();

		// Unregister the receiver
		mReceiver.unregister(this);
		unRegisterMediaActionChanges();
		CoreManager.unregister(this);
		mLoader.clearContext();

		mAsyncTask.shutdown();
		mPraiseTask.shutdown();
		super.onDestroy();
	}

	@Override
	public void onLogin(UserInfo userInfo) {
		// A null user is ignored; otherwise the like state is fetched again for the new user.
		if (userInfo != null) {
			fetchAndUpdateFavorite();
		}
	}

	@Override
	public void onLogout(boolean triggerByLogin) {
		isFavorite = false;// clear the like
		notifyFavoriteChange();
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		Logger2.debug(this, "onRebind");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Logger2.debug(this, "onStartCommand startId:%d", startId);

		// Kept so exit() can stop only for the latest start request.
		mServiceStartId = startId;

		// monitor the intent which sent by notification.
		// ---------------------------------------------------------------------
		if (intent != null) {
			String action = intent.getAction();
			if (!StringUtils.isEmpty(action) && ACTION.equals(action)) {
				// Every event is refused while there is no list, song or song list, and an error
				// is broadcast instead.
				if (!isValidState()) {
					sendErrorBroadcast(new PlayException(
							"Now is invalid state, so can not play."));
					return START_STICKY;
				}

				String event = intent.getStringExtra(EVENT);

				if (EVENT_PLAY_NEXT.equals(event)) {
					playNext();
					Logger2.verbose(this, "EVENT_PLAY_NEXT");
				} else if (EVENT_PLAY_PREV.equals(event)) {
					playPrev();
				} else if (EVENT_PLAY_TOGGLEPAUSE.equals(event)) {
					if (isPlaying()) {
						pause();
						mPausedByTransientLossOfFocus = false;
					} else {
						start();
					}
				} else if (EVENT_PLAY_PAUSE.equals(event)) {
					pause();
					mPausedByTransientLossOfFocus = false;
				} else if (EVENT_PLAY_PAUSE_RESUME.equals(event)) {
					start();
				} else if (EVENT_PLAY_STOP.equals(event)) {
					stop();
					mPausedByTransientLossOfFocus = false;
				} else if (EVENT_LIKE_CLICK.equals(event)) {
					toggleFavorite();
				}
			}
		}

		// return START_STICKY, will help the service restart by system
		// automatically.
		return START_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		Logger2.debug(this, "onTaskRemoved");
		// Closing the task stops the service even while music plays.
		exit();
	}

	@Override
	public boolean onUnbind(Intent mIntent) {
		Logger2.debug(this, "onUnbind");

		// A client that unbinds while music plays leaves the service running. Returning true asks
		// the system to call onRebind on later binds.
		if (!isPlaying()) {
			// Nothing is playing anymore, release the notification and our foreground status (should
			// nothing else be playing)
			exit();
		}
		return true;
	}

	protected void pause() {
		if (!isValidState()) {
			sendErrorBroadcast(new PlayException(
					"Now is invalid state, so can not play."));
			return;
		}

		// Cancels a pending FADEUP so it cannot run after the pause.
		mMediaplayerHandler.removeMessages(FADEUP);
		if (isPlaying()) {
			mPlayer.pause();
		}
		// Keeps the notification but drops foreground status while paused.
		stopForeground(false);
		notifyPlayStateChange();
		sendLocalBroadcast(EVENT_PLAY_PAUSE);
	}

	protected void playNext() {
		playNext(false);
	}

	protected void playPrev() {

		// Unlike next, previous has no forced variant and is always debounced.
		if (mOpTimer.isShortAfterLastOpAtNow()) {
			Logger2.info(this, "playPrev isShortAfterLastOpAtNow");
			return;
		}

		stop(false);
		if (getCurPlaySong() != null && !getCurPlaySong().isThirdParty()) {
			ServiceLocator.getService(StatisticsEvents.class).sendEvent(getCurPlaySong().getPlaySongId(),
					StatisticsEvents.CODE_100, StatisticsEvents.CODE_1002);
		}
		if (!isValidState()) {
			sendErrorBroadcast(new PlayException(
					"Now is invalid state, so can not play."));
			return;
		}

		mCurListInfo.setPosition(getPrevPosition());
		fetchAndPlayAsync();
		sendLocalBroadcast(EVENT_PLAY_PREV);
	}

	public long position() {
		return mPlayer.isPrepared() ? mPlayer.getCurrentPosition() : -1;
	}

	public void queryPlayListInfoAndList() {
		mAsyncTask.execute(new LoadSongListTask(this));
	}

	public void requestGetLyric() {
		mAsyncTask.execute(new LoadLyricTask(this));
		
	}

	/**
	 * The target is clamped into the track length. With a duration of 200000, seek(250000) goes to
	 * 200000 and seek(-5) goes to 0. Returns -1 when the player is unprepared.
	 */
	protected long seek(long whereto) {
		long result = -1;
		if (!mPlayer.isPrepared()) {
			return result;
		}

		if (whereto < 0) {
			whereto = 0;
		}
		if (whereto > mPlayer.getDuration()) {
			whereto = mPlayer.getDuration();
		}
		result = mPlayer.seekTo(whereto);

		return result;
	}

	protected void start() {
		if (!isValidState()) {
			sendErrorBroadcast(new PlayException("Now is invalid state, so can not play."));
			return;
		}

		// An unprepared player is handled by entering the current list again with auto-play, which
		// fetches and plays the song at its position.
		if (mPlayer.isPrepared()) {
			if (tryToGetAudioFocus()) {
				startInternal();
			}
		} else {
			enterPlay(mCurListInfo, true);
		}
	}

	/**
	 * The previous timer is always cancelled first. The setting is multiplied by 60000, so a value
	 * of 30 gives an 1800000 ms timer; the long literals prevent int overflow.
	 */
	public void startCountDownStop() {
		if(countDownTimer != null){
			countDownTimer.cancel();
		}
		// 0 means the timer is off: only the running one is cancelled
		if (PlaybackSettings.timeStopSeconds <= 0) {
			remainMilliSeconds = 0;
			return;
		}
		countDownTimer = new SleepTimer(this, PlaybackSettings.timeStopSeconds * 1000L * 60L);
		countDownTimer.start();
	}

	protected void stop() {
		stop(true);
	}


	public void toggleFavorite() {
		// Runs on the favorite runner, apart from playback work.
		mPraiseTask.execute(new FavoriteToggleTask(this));
	}

}
