/*
 * Checks songs before they are added to a song book, then opens the song book picker dialog. Each
 * call needs a logged-in user and otherwise shows the login dialog. A song is valid only when it
 * is non-null and its play song id is neither empty nor the text "null". When no song is valid, a
 * toast is shown instead of the dialog.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌单管理相关的歌曲合法性验证、歌单添加
 */
public final class SbkAddSongsValidator {
	
	private BaseActivity activity;
	/**有效的歌曲*/
	private int validCount;
	/**无效的歌曲*/
	private int invalidCount;
	
	public SbkAddSongsValidator(BaseActivity activity){
		this.activity = activity;
	}

	private void showInvalidSongsToast() {
		ToastUtils.showToast(activity, R.string.selected_songs_invalid);
	}
	
	public void addSong(SongInfo song) {
		if (UserManager.getInstance().isLogin()) {
			// The counters are reset on every call, so they describe only the latest song or list.
			validCount = 0;
			invalidCount = 0;
			if (song != null) {
				if (CollectionUtils.isEmpty(song.getPlaySongId())
						|| "null".equals(song.getPlaySongId())) {
					invalidCount++;
				} else {
					validCount++;
				}
			}
			if (invalidCount > 0) {
			}
			if (validCount == 0) {
				showInvalidSongsToast();
			} else {
				// The song must also be a SongBaseInfo, because it is cast before the single-song
				// dialog is opened.
				SbkAddSongsFragment.newInstanceForSong((SongBaseInfo) song)
						.show(activity.getSupportFragmentManager(), "");
			}
		} else {
			// A logged-out call with a null song shows nothing at all.
			if (song != null) {
				activity.showLoginDialog();
			}
		}
	}
	
	public void addSongs(List<SongInfo> songs) {
		if (UserManager.getInstance().isLogin()) {
			validCount = 0;
			invalidCount = 0;
			if (songs != null) {
				for (int i = 0, len = songs.size(); i < len; i++) {
					if (songs.get(i) == null
							|| CollectionUtils.isEmpty(songs.get(i)
									.getPlaySongId())
							|| "null".equals(songs.get(i).getPlaySongId())) {
						invalidCount++;
					} else {
						validCount++;
					}
				}
			}
			if (invalidCount > 0) {
			}
			// One valid song is enough to open the dialog; the list below then copies only the
			// valid entries.
			if (validCount == 0) {
				showInvalidSongsToast();
			} else {
				List<SongBaseInfo> songList = new ArrayList<SongBaseInfo>();
				if (!CollectionUtils.isEmpty(songs)) {
					for (int i = 0, len = songs.size(); i < len; i++) {
						SongInfo s = songs.get(i);
						if (s != null && !CollectionUtils.isEmpty(s.getPlaySongId())
								&& !"null".equals(s.getPlaySongId())) {
							songList.add((SongBaseInfo) s);
						}
					}
				}
				SbkAddSongsFragment.newInstance(songList).show(activity
						.getSupportFragmentManager(), "");
			}
		} else {
			// Unlike addSong, this shows the login dialog even for a null list.
			activity.showLoginDialog();
		}
	}
}
