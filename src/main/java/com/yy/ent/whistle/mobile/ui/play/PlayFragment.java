/*
 * Runs the playing screen: a three-page pager with a dot indicator, a seek bar with current and
 * total time, and the play, previous, next, like and repeat-mode controls. onActivityCreated
 * registers a receiver and binds the play service. onServiceConnected starts the opening play list
 * once and refreshes the shown song, as onResume also does. PlayTimeUpdater feeds onPlayTimeUpdate
 * while playing, between resume and pause. Seek bar events go on to every live page that also
 * listens to seek bars; the seek itself reaches the service only when the drag ends.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FixedPageFragmentAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.play.PlayService;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.common.CustomActionBarMenu;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;
import com.yy.ent.whistle.mobile.ui.pager.CirclePageIndicator;
import com.yy.ent.whistle.mobile.ui.pager.PagerFragment;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放页面: the pages DanmuFragment (cover and short lyric), LyricsFragment and PlayListFragment,
 * the seek bar and the play controls. The play list it was opened with (argument
 * INTENT_KEY_PLAYLISTINFO) is handed to the play service once it is bound.
 */
public class PlayFragment extends BaseFragment implements ServiceConnection, PlayTimeListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Argument key under which the opening PlayListInfo is stored; it is read as a Serializable in
     * onServiceConnected.
     */
    public static final String INTENT_KEY_PLAYLISTINFO = "INTENT_KEY_PLAYLISTINFO";

    /**
     * Used as the adapter's count, for the offscreen limit and as the loop bound in seekBarPages,
     * so all three must agree.
     */
    private static final int PAGE_COUNT = 3;

    /**
     * Built with this fragment as its PlayTimeListener; started in onResume only while playing,
     * and stopped in onPause and onDestroy.
     */
    PlayTimeUpdater mPlayHandler = new PlayTimeUpdater(this);
    SeekBar mSeekBar;

    private ViewPager mPager;
    private CirclePageIndicator mIndicator;
    private PlayPagerAdapter mAdapter;
    private TextView mCurrentTimeView;
    private TextView mTotalTimeView;
    private TextView mModeButton;
    private ImageButton mPrevButton;
    private ImageButton mPlayButton;
    private TextView mPlayWord;
    private ImageButton mNextButton;
    private ImageButton mLikeButton;

    private EarDongActionBar mActionBar;
    private CustomActionBarMenu mMenu;

    /**
     * Token returned by bindPlayService, kept only so onDestroy can unbind with it.
     */
    private ContextHolder mPlayServiceToken;
    private final PlayFragmentReceiver mReceiver = new PlayFragmentReceiver(this);

    // the list this page was opened with is played once, not again on each rebind
    private boolean mListEntered;
    /**
     * True while the user drags the seek bar; playback time updates are ignored meanwhile.
     */
    private boolean mTracking;

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_play;
    }

    @Override
    protected void findViews(View root) {
        mPager = (ViewPager) root.findViewById(R.id.play_pager);
        mIndicator = (CirclePageIndicator) root.findViewById(R.id.play_indicator);
        mSeekBar = (SeekBar) root.findViewById(R.id.play_seekbar);
        mCurrentTimeView = (TextView) root.findViewById(R.id.play_time_current);
        mTotalTimeView = (TextView) root.findViewById(R.id.play_time_total);
        mModeButton = (TextView) root.findViewById(R.id.play_btn_mode);
        mPrevButton = (ImageButton) root.findViewById(R.id.play_btn_prev);
        mPlayButton = (ImageButton) root.findViewById(R.id.play_btn_play);
        mPlayWord = (TextView) root.findViewById(R.id.play_btn_play_word);
        mNextButton = (ImageButton) root.findViewById(R.id.play_btn_next);
        mLikeButton = (ImageButton) root.findViewById(R.id.play_btn_like);
    }

    @Override
    protected void initView() {
        mAdapter = new PlayPagerAdapter(getChildFragmentManager());
        // A limit of PAGE_COUNT - 1 keeps all three pages alive, so seekBarPages can reach each
        // one whatever page is shown.
        mPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        mPager.setAdapter(mAdapter);
        // Must follow setAdapter, because setViewPager throws when the pager has no adapter.
        mIndicator.setViewPager(mPager);
        mSeekBar.setOnSeekBarChangeListener(this);
        mModeButton.setOnClickListener(this);
        mPrevButton.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        mLikeButton.setOnClickListener(this);
        // The bar and current time start at zero until playback times arrive.
        resetProgress();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        mActionBar = new EarDongActionBar(getActivity());
        mActionBar.showMoreWithSubTitle();
        mActionBar.setMoreIcon(R.drawable.actionbar_more);
        mActionBar.setListener(new OptionsMenuListener(this));
        List<MenuItem2> items = new ArrayList<MenuItem2>(2);
        // Each item pairs an icon, a string resource and its own code, 0 and 1; clicks go to
        // ArtistAlbumClickListener.
        items.add(new MenuItem2(R.drawable.actionbar_menu_info, R.string.action_bar_menu_view_artist, 0));
        items.add(new MenuItem2(R.drawable.actionbar_menu_info, R.string.action_bar_menu_view_album, 1));
        mMenu = new CustomActionBarMenu(mActionBar, getActivity(), items, new ArtistAlbumClickListener(this));
        return mActionBar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both registrations are undone in onDestroy: the receiver is unregistered and the token
        // unbound.
        PlayServiceController.registerReceiver3(getActivity(), mReceiver);
        mPlayServiceToken = PlayServiceController.bindPlayService(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The song info is refreshed on each resume, so changes made while the screen was hidden
        // show up; time updates start only if something is playing.
        loadSongInfo();
        if (PlayServiceController.isPlaying()) {
            mPlayHandler.startUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here pairs with the start in onResume, so no time updates run while the screen
        // is not in front.
        mPlayHandler.stopUpdates();
    }

    @Override
    public void onDestroy() {
        // Undoes onActivityCreated before super.onDestroy: updates stop, the receiver is
        // unregistered and the service unbound.
        mPlayHandler.stopUpdates();
        PlayServiceController.unregisterReceiver2(getActivity(), mReceiver);
        PlayServiceController.unbindPlayService(mPlayServiceToken);
        super.onDestroy();
    }

    @Override
    public boolean isShowBottomBar() {
        return false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Bundle args = getArguments();
        PlayListInfo info = args != null ? (PlayListInfo) args.getSerializable(INTENT_KEY_PLAYLISTINFO) : null;
        // The list plays only on the first connection with arguments; later reconnects just
        // refresh the song shown.
        if (info != null && !mListEntered) {
            mListEntered = true;
            PlayServiceController.playList(info, true);
        }
        loadSongInfo();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Shows the current song: name and artists in the action bar, its length, the like state, the
     * repeat mode and the play/pause button.
     */
    final void loadSongInfo() {
        // Service callbacks can come before the view exists or after it is gone; then there is
        // nothing to update.
        if (getView() == null) {
            return;
        }
        PlayService service = PlayServiceController.playService;
        // With no service or no current song, the title, length and like state keep their old
        // values.
        SongInfo song = service != null ? service.getCurPlaySong() : null;
        if (song != null) {
            if (mActionBar != null) {
                mActionBar.setPrimaryAndSutTitle(song.getName(), ArtistUtils.formatArtistNames(song.getArtists()));
            }
            long duration = service.duration();
            // Example: an unprepared song of 215 s gives 215000, so seek bar units are
            // milliseconds, the value later passed to seekTo.
            if (duration <= 0) {
                // not prepared yet: the song's own length (seconds)
                duration = song.getDuration() * 1000L;
            }
            mSeekBar.setMax((int) duration);
            mTotalTimeView.setText(DateUtils.formatDuration(duration));
            updateLikeButton(service.isFavorite());
        }
        // The mode and the play button are refreshed even when no song is loaded.
        if (service != null) {
            updateModeButton(service.getRepeatMode());
        }
        updatePlayPauseDrawable();
    }

    final void updatePlayPauseDrawable() {
        if (mPlayButton != null) {
            // The icon and the Pause/Play word both follow isPlaying; clicks on the button do not
            // change them directly.
            mPlayButton.setImageResource(PlayServiceController.isPlaying()
                    ? R.drawable.notification_btn_playing : R.drawable.notification_btn_pause);
            mPlayWord.setText(PlayServiceController.isPlaying() ? "Pause" : "Play");
        }
    }

    final void resetProgress() {
        if (mSeekBar != null) {
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
            mCurrentTimeView.setText(DateUtils.formatDuration(0));
        }
    }

    final void updateLikeButton(boolean favorite) {
        if (mLikeButton != null) {
            mLikeButton.setImageResource(favorite
                    ? R.drawable.notification_btn_like_click : R.drawable.play_btn_like_default);
        }
    }

    private void updateModeButton(int mode) {
        // Any mode other than repeat-one and random is shown as repeat-all.
        if (mode == PlayService.MODE_REPEAT_ONE) {
            mModeButton.setText(R.string.play_mode_repeat_one);
        } else if (mode == PlayService.MODE_RANDOM) {
            mModeButton.setText(R.string.play_mode_random);
        } else {
            mModeButton.setText(R.string.play_mode_repeat_all);
        }
    }

    @Override
    protected void showOptionsMenu() {
        // Does nothing if the menu is already open, so it never opens twice.
        if (mMenu != null && !mMenu.isShowing()) {
            mMenu.showAtTopRight();
        }
    }

    @Override
    public void onClick(View v) {
        PlayService service = PlayServiceController.playService;
        if (v == mPlayButton) {
            // Toggles by asking the controller for the current state rather than keeping its own
            // flag.
            if (PlayServiceController.isPlaying()) {
                PlayServiceController.pausePlayback();
            } else {
                PlayServiceController.startPlayback();
            }
        } else if (v == mNextButton) {
            PlayServiceController.playNext();
        } else if (v == mPrevButton) {
            PlayServiceController.playPrev();
        } else if (v == mLikeButton) {
            // Liking needs a bound service with a current song; otherwise the click is ignored.
            if (service != null && service.getCurPlaySong() != null) {
                service.toggleFavorite();
            }
        } else if (v == mModeButton) {
            if (service != null) {
                // cycleRepeatMode returns the new mode, so the label updates at once without
                // waiting for a broadcast.
                updateModeButton(service.cycleRepeatMode());
            }
        }
    }

    @Override
    public void onPlayTimeUpdate(long currentPlayTime) {
        // Negative times are dropped, and so are updates during a drag, so the thumb stays under
        // the user's finger.
        if (currentPlayTime < 0 || mTracking || mSeekBar == null) {
            return;
        }
        mSeekBar.setProgress((int) currentPlayTime);
        mCurrentTimeView.setText(DateUtils.formatDuration(currentPlayTime));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags set the time label here; playback progress sets it in onPlayTimeUpdate.
        if (fromUser) {
            mCurrentTimeView.setText(DateUtils.formatDuration(progress));
        }
        // Every change, from the user or from playback, is passed to the live listener pages.
        for (SeekBar.OnSeekBarChangeListener page : seekBarPages()) {
            page.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before the pages are told, so playback updates stop moving the bar from this point.
        mTracking = true;
        for (SeekBar.OnSeekBarChangeListener page : seekBarPages()) {
            page.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTracking = false;
        Logger2.info(this, "seek to %d", seekBar.getProgress());
        // The service seeks only on release, to the bar's final progress, not on every move during
        // the drag.
        PlayServiceController.seekTo(seekBar.getProgress());
        // the lyric pages follow the released seek bar
        for (SeekBar.OnSeekBarChangeListener page : seekBarPages()) {
            page.onStopTrackingTouch(seekBar);
        }
    }

    private List<SeekBar.OnSeekBarChangeListener> seekBarPages() {
        List<SeekBar.OnSeekBarChangeListener> pages = new ArrayList<SeekBar.OnSeekBarChangeListener>(PAGE_COUNT);
        if (mAdapter != null) {
            for (int i = 0; i < PAGE_COUNT; i++) {
                PagerFragment page = mAdapter.getFragment(i);
                // getFragment can return null or a page without a view; instanceof rejects null,
                // and pages that are not added or have no view get no events.
                if (page instanceof SeekBar.OnSeekBarChangeListener && page.isAdded() && page.getView() != null) {
                    pages.add((SeekBar.OnSeekBarChangeListener) page);
                }
            }
        }
        return pages;
    }

    /**
     * 0 bullet comments and cover, 1 lyrics, 2 the play list.
     */
    static final class PlayPagerAdapter extends FixedPageFragmentAdapter {

        PlayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public PagerFragment getItem(int position) {
            // Positions 1 and 2 give lyrics and the play list; any other position, including 0,
            // gives a DanmuFragment.
            switch (position) {
                case 1:
                    return new LyricsFragment();
                case 2:
                    return new PlayListFragment();
                default:
                    return new DanmuFragment();
            }
        }
    }
}
