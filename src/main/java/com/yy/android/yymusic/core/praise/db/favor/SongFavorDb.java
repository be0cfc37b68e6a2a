package com.yy.android.yymusic.core.praise.db.favor;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.List;

public interface SongFavorDb extends CoreService{
	
	/**
	 * 从指定歌单中删除一首歌
	 * @param playSong
	 * 
	 * @return result data is boolean
	 */
	public DbResult addSongToSongBook(SongInfo playSong, String songBookId);
	
	/**
	 * 清空songbook -1后写入一组歌曲
	 * @param songList
	 */
	public String addSongListAsync(List<SongVo> songList);
}
