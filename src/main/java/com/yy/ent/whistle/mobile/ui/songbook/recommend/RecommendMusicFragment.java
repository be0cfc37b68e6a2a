/*
 * Lets the user pick a song for a song book, write a reason and publish the recommendation. The
 * song arrives as a serialized SongBaseInfo argument, and showAddMusic fills the name, artist and
 * cover views from it; a details loader runs only when that song has no album cover. The publish
 * action in the bar is enabled only while a song is set, and this is checked again on resume and
 * on each edit of the reason. publishAction restarts the publish loader with the song-book id,
 * song id and reason. The listeners and callbacks made here receive the fragment and can reach its
 * package-private members.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.RecommendSongClient;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

public class RecommendMusicFragment extends BaseFragment {

	public static final int LOADER_ID_PUBLISH = 1;

	public static final int LOADER_ID_SONG = 0;

	/**
	 * The key string differs from the constant's name, so callers must pass this constant rather
	 * than a literal.
	 */
	public static final String SONG_BOOK_ID = "targetId";
	public static final String SONG_KEY = "song";
	private TextView downloadListBtn;

	private View musicView;

	private View btnLayout;

	private EditText reasonText;

	private TextView songName;

	private TextView artistName;

	ImageView artistImage;

	private View deleteBtn;

	private ProgressBar progressBar;

	private View playLayout;

	private EarDongActionBar customActionBar;

	SongBaseInfo songBaseInfo;

	private String songBookId;

	private SongDetailsCallbacks getSongCallback;

	@Override
	protected void findViews(View v) {
		super.findViews(v);

		downloadListBtn = (TextView) v.findViewById(R.id.download_list_btn);
		musicView = v.findViewById(R.id.recommend_music_layout);
		btnLayout = v.findViewById(R.id.btn_layout);
		reasonText = (EditText) v.findViewById(R.id.recommend_reason_text);
		songName = (TextView) v.findViewById(R.id.sbk_song_name);
		artistName = (TextView) v.findViewById(R.id.sbk_song_artist);
		artistImage = (ImageView) v.findViewById(R.id.sbk_song_cover);
		deleteBtn = v.findViewById(R.id.delete_btn);
		progressBar = (ProgressBar)v.findViewById(R.id.progressbar);
		playLayout = v.findViewById(R.id.play_layout);
		playLayout.setOnClickListener(new PlaySongClickListener(this));

	}

	@Override
	protected int getFragmentResource() {
		return R.layout.fragment_recommend_music;
	}

	@Override
	protected void initParams() {
		super.initParams();
		// The details callbacks exist only when a song was passed, and shouldLoadSong tests the
		// same non-null song before initLoader uses them.
		if (getArguments() != null) {
			songBookId = getArguments().getString(SONG_BOOK_ID);
			songBaseInfo = (SongBaseInfo) getArguments().getSerializable(SONG_KEY);
			if (songBaseInfo != null) {
				getSongCallback = new SongDetailsCallbacks(this, songBaseInfo.getSongId());
			}
		}
	}

	@Override
	protected void initView() {
		super.initView();
		downloadListBtn.setOnClickListener(new MusicFragmentClickListener(this));
		deleteBtn.setOnClickListener(new RemoveSongClickListener(this));
		// textWatch is set by a field initializer, so it already exists when initView adds it.
		reasonText.addTextChangedListener(textWatch);
		showAddMusic();
	}

	@Override
	public boolean isShowBottomBar() {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A song that already has a cover is shown as it was passed, without a load.
		if (shouldLoadSong()) {
			initLoader(LOADER_ID_SONG, null, getSongCallback);
		}
	}

	@Override
	protected EarDongActionBar onCreateCustomActionBar() {
		customActionBar = new EarDongActionBar(getActivity());
		customActionBar.setTitleAndRightRes(R.string.page_title_recommend_music, R.string.action_publish);
		customActionBar.setListener(new RecommendMusicActionListener(this));
		return customActionBar;
	}

	@Override
	public void onPause() {
		super.onPause();
		KeyboardUtil.hideKeyboard(getActivity(), reasonText);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Focus and the keyboard are requested only when the reason box is shown, so a hidden box
		// never brings up the keyboard.
		if (reasonText.getVisibility() == View.VISIBLE) {
			reasonText.requestFocus();

			KeyboardUtil.showKeyboard(getActivity(), reasonText, 250L);
		}

		onPrepareRightActionBar();
	}

	/**
	 * The reason text plays no part here; a song alone enables publishing.
	 */
	private boolean canPublish() {
		return songBaseInfo != null;
	}

	private void hideAddMusic() {
		btnLayout.setVisibility(View.VISIBLE);
		musicView.setVisibility(View.GONE);
		reasonText.setVisibility(View.GONE);
	}

	final void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	private void onPrepareRightActionBar() {
		customActionBar.setRightEnabled(canPublish());
	}

	final void openDownloadedList() {
		AppNavigator.openChooseSbkSongs(getBaseActivity());
	}

	/**
	 * Reads songBaseInfo with no null check, so it expects a song to be set, which canPublish
	 * requires before enabling the action. The keyboard is hidden after the loader restart.
	 */
	final void publishAction() {
		Bundle bundle = new Bundle(3);

		bundle.putString("songBookId", songBookId);
		bundle.putString("songId", songBaseInfo.getSongId());
		bundle.putString("reason", reasonText.getText().toString());

		restartLoader(true, LOADER_ID_PUBLISH, bundle, publishCallback);
		
		KeyboardUtil.hideKeyboard(getActivity(), reasonText);

	}

	/**
	 * Built once per fragment instance, so repeated publishes reuse the same callback object.
	 */
	private PublishRecommendCallbacks publishCallback = new PublishRecommendCallbacks(this);

	private EmptyTextWatcher textWatch = new EmptyTextWatcher();

	final void publishSuccess() {
		// Posting through a view runs the success step on the UI thread after the current message
		// has finished.
		songName.post(new PublishSuccessRunnable(this));
	}

	final void removeSong() {
		// Notifies every registered RecommendSongClient observer through the method named
		// "removeSong"; songBaseInfo itself is not cleared here.
		CoreManager.invokeClients(RecommendSongClient.class, "removeSong");
	}

	private boolean shouldLoadSong() {
		return songBaseInfo != null && StringUtils.isEmpty(songBaseInfo.getSongAlbumCover());
	}

	private void showAddMusic() {

		// Without a song, the views keep their layout defaults.
		if (songBaseInfo != null) {
			songName.setText(songBaseInfo.getSongName());
			artistName.setText(ArtistUtils.formatArtistNames(songBaseInfo.getArtistNames()));
			DisplayOptions.displayImage(songBaseInfo.getSongAlbumCover(), artistImage);
		}

	}

	final void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	private class EmptyTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable arg0) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Re-checks the publish state on each edit; the other two callbacks of this watcher do
			// nothing.
			onPrepareRightActionBar();
		}

	}
}
