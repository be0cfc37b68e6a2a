/*
 * Declares the song-book service contract: blocking calls that fetch, create, edit, delete, like
 * and unlike song books and change their songs, plus one asynchronous fetch. Blocking methods
 * report failure by throwing CoreException. getSongbookAsync instead returns a request id at once.
 * Its outcome later reaches SongbookGetClient listeners, with that same id, so a listener can
 * match a reply to the call that produced it. The nested client interfaces define those listener
 * types, and each one carries its method name as a string constant.
 */
package com.yy.android.yymusic.core.songbook.api;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.api.result.base.SongbookListResult;
import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.result.musicgroup.PersonalSbkList;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.base.params.SongBookParams;
import com.yy.android.yymusic.core.base.params.SongBookUpdateParams;
import com.yy.android.yymusic.core.base.params.SongIdsParams;
import com.yy.android.yymusic.core.common.model.Result2;

/**
 * 歌单接口
 *
 */
public interface SongBookApiCore  extends CoreService {
	
    /**
     * Listener for getSongbookAsync; the shown callbacks invoke it with the id returned by that
     * call, and with a null result when the request fails.
     */
    public static interface SongbookGetClient extends CoreClient {
        /**
         * Holds the same text as the method declared below and is passed, together with this
         * interface's class, to notifyClients when a fetch completes.
         */
        public static final String METHOD = "onGetSongbook";
        public void onGetSongbook(String requestId, SongbookResult result);
    }

    /**
     * Listener type for song-book list results, with its method name kept in METHOD the same way
     * as SongbookGetClient.
     */
    public static interface SongbookListClient extends CoreClient {
        public static final String METHOD = "onGetSongbookList";
        public void onGetSongbookList(String requestId, SongbookListResult result);
    }

    /**
     * Listener types for adding and removing songs; METHOD_ADD_SONG and METHOD_DELETE_SONG carry
     * their method names as METHOD does above.
     */
    public static interface SongBookAddSongClient extends CoreClient {
        public static final String METHOD_ADD_SONG = "onAddSongToSongBook";
        public void onAddSongToSongBook(final String sid, final String ssid, String songbookId, com.yy.android.yymusic.api.result.base.IntegerResult result) ;
    }

    public static interface SongBookDeleteSongClient extends CoreClient {
        public static final String METHOD_DELETE_SONG = "onDeleteSongToSongBook";
        public void onDeleteSongToSongBook(final String sid, final String ssid, String songbookId, boolean success) ;
    }
    
	//同步版本
	/** 获取歌单, 阻塞当前线程 */
	public abstract SongbookResult getSongbook(String id) throws CoreException;

	/** 添加歌曲到歌单, 阻塞当前线程 */
    public abstract SongbookResult addSongToSongbook(String songIds, String id,
            String token) throws CoreException;
	/**
	 * Song ids and the song-book id travel in SongIdsParams; the data of the updated song book is
	 * returned, not the whole result wrapper.
	 */
	public abstract SongbookVo removeSongFromSongbook(SongIdsParams params) throws CoreException;
	
	/** 分页获取歌单列表 */
	public abstract SongBookSegmentVo getSongbookSegment(String tagId,
			int page) throws CoreException;

	/** 新增歌单 */
	public abstract String addSongbook(SongBookParams params, boolean isPublic) throws CoreException;
	
	/**
	 * As with addSongbook, isPublic chooses between the public and private endpoints; the returned
	 * String is the response body.
	 */
	public abstract String editSongbook(final SongBookUpdateParams params, final boolean isPublic) throws CoreException;
	
	/** 喜欢歌单 */
	public abstract IntegerResult likePrivateSongbook(String id)
			throws CoreException;
	
	/** 更新歌单标签 */
	@Deprecated
	public abstract SongbookResult updateSongbookTags(String id, String tagIds,
			String token) throws CoreException;

	/**
	 * Public counterpart of likePrivateSongbook; both return the server's integer result.
	 */
	public abstract IntegerResult likePublicSongbook(String id) throws CoreException;

	/** 重命名 */
	@Deprecated
	public abstract SongbookResult renameSongbook(String id, String name,
			String token) throws CoreException;

	/**
	 * Reverses likePrivateSongbook; returns the server's integer result.
	 */
	public abstract IntegerResult unlikePrivateSongbook(String id) throws CoreException;

	/** 编辑简介*/
	@Deprecated
	public abstract SongbookResult updateSongbookDesc(String id, String desc,
			String token) throws CoreException;
	/**
	 * Reverses likePublicSongbook; returns the server's integer result.
	 */
	public abstract IntegerResult unlikePublicSongbook(String id) throws CoreException;
	
	/** 编辑封面 */
	@Deprecated
	public abstract SongbookResult updateSongbookCover(String id, String cover,
			String token) throws CoreException;

	/** 获取个人歌单列表 */
	public abstract SongbookResult getPersonalSongbooks(String token)
			throws CoreException;

	/** 删除歌单 */
	public abstract IntegerResult deleteSongbook(String id) throws CoreException;

	/** 获取用户歌单列表 */
	public abstract PersonalSbkList getPersonalSongbookList(String token) throws CoreException;

	//异步版本:
	/** 获取歌单 */
	public abstract String getSongbookAsync(final String id);
	
    /** 获取歌单 */
    public abstract Result2<SongbookResult> getSongbookResult(final String id) throws CoreException;


}
