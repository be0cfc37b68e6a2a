/*
 * Declares the service calls for public song books and their recommendations: loading a book,
 * adding a song, reading recommendation details, checking whether a recommendation exists, and
 * adding, deleting or editing one. getRemarkInfo and addSong return the whole HttpResponse, while
 * the rest return only the parsed result.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkExistResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkInfoResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkVoResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.http.HttpResponse;

/**
 * 
 * @category 公开歌单相关的数据接口
 * 
 */
public interface PbSongBookDao extends CoreService {

    PSongBookResult getSongBook(String id) throws CoreException;

    HttpResponse<RemarkInfoResult> getRemarkInfo(String appId, String targetId) throws CoreException;

    /**
     * Takes id, remark, songId in that order, which differs from the AddSongParams constructor
     * order of id, songId, remark.
     */
    HttpResponse<PSongBookResult> addSong(String id, String remark, String songId) throws CoreException;

    RemarkExistResult checkRemarkExist(String appId, String targetId) throws CoreException;

    RemarkVoResult addRecommend(String appId, String content, String targetId) throws CoreException;

    IntegerResult deleteRecommend(String appId, String id) throws CoreException;

    /**
     * Takes appId, id, content in that order, unlike addRecommend, which takes appId, content,
     * targetId.
     */
    RemarkVoResult editRecommend(String appId, String id, String content) throws CoreException;
}
