/*
 * Database accessor for favourite songs and song book membership. It turns each call into a task
 * that reaches the SongBookSongsInfo Dao through this owner. addSongListAsync passes its task to
 * sendCommand and returns a request id; the other methods pass theirs to getExecResult and return
 * its DbResult. addSongToSongBook, addFavorSongs and replaceFavorSongs notify listeners before
 * handing their task over.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.FavorSongsClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.IdGenerator;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.List;

/**
 * 用于处理收藏曲目列表的存储读取
 */
public class SongFavorDbImpl extends BaseDbAccessor implements SongFavorDb {

	@Override
	protected boolean isPrivateDB() {
		return true;
	}

	@Override
	public final DbResult addSongToSongBook(SongInfo playSong, String songBookId) {
		AddFavorSongTask e = new AddFavorSongTask(this, playSong, songBookId);
		CoreManager.invokeClients(SongBookClient.class, "onChange", songBookId, Boolean.valueOf(false), null);
		return getExecResult(e);
	}

    @Override
    public final String addSongListAsync(List<SongVo> songList) {
        String requestId = IdGenerator.nextId();
        sendCommand(new AddSongListTask(this, requestId, songList));
        return requestId;
    }
    
    public final DbResult addFavorSongs(List<SongInfo> songList) {
		AddFavorSongsTask e = new AddFavorSongsTask(this, songList);
		String param = "";
		// The song id is sent only when the list holds exactly one song; for an empty or longer
		// list the parameter stays an empty string. For example, [s] gives s.getPlaySongId(), and
		// [s, t] gives an empty string.
		if (CollectionUtils.isEmpty(songList) || songList.size() > 1) {
			param = "";
		} else {
			param = songList.get(0).getPlaySongId();
		}
		// addFavorSongs sends true here, while replaceFavorSongs sends false.
		CoreManager.invokeClients(FavorSongsClient.class, "onFavorChange", param, true, null);
		// Song book "-1" is the book that AddFavorSongsCallable writes to.
		CoreManager.invokeClients(SongBookClient.class, "onChange", "-1", false, null);
		return getExecResult(e);
	}
    
    public final DbResult replaceFavorSongs(List<SongInfo> songList) {
		ReplaceFavorSongsTask e = new ReplaceFavorSongsTask(this, songList);
		String param = "";
		if (CollectionUtils.isEmpty(songList) || songList.size() > 1) {
			param = "";
		} else {
			param = songList.get(0).getPlaySongId();
		}
		CoreManager.invokeClients(FavorSongsClient.class, "onFavorChange", param, false, null);
		CoreManager.invokeClients(SongBookClient.class, "onChange", "-1", false, null);
		return getExecResult(e);
	}
    
    public final DbResult filterFavorSongIds(List<SongInfo> songList) {
		FilterFavorSongIdsTask e = new FilterFavorSongIdsTask(this, songList);
		return getExecResult(e);
	}
}
