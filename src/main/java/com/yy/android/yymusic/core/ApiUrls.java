package com.yy.android.yymusic.core;

/**
 * 接口地址集合类
 */
public final class ApiUrls {

    /*-----------------------------Urls-----------------------------*/
    /**
     * 获取api对应的baseurl
     */
    public static String baseUrl = ApiUrls.apiBaseUrl;// 接口baseurl

    private static String apiBaseUrl;

    /**
     * Prefix of the three search-host addresses: searchQueryUrl, searchUrl and keywordSuggestUrl.
     */
    private static String searchBaseUrl;

    /**
     * Prefix of bulletListUrl and bulletAddUrl only.
     */
    private static String bulletBaseUrl;

    /**
     * Built from the bbsApi argument, not bbs; it prefixes only the five page addresses that end
     * in a slash.
     */
    private static String bbsApiBaseUrl;

    /**
     * Built from the bbs argument; statsReportUrl extends it.
     */
    public static String bbsUrl;

    /**
     * Built from h5Host; no other address here extends it.
     */
    public static String h5Url;

    /**
     * 日志上报地址
     */
    public static String statsLogUrl;

    /**
     * 统计事件上报地址（上报服务器）
     */
    public static String statsReportUrl;

    /**
     * Same /song/get path as songGetUrl, but under the /chunk base instead of the api base.
     */
    public static String chunkSongGetUrl;

    public static String songGetUrl;

    public static String songListUrl;

    public static String songbookListUrl;

    public static String songbookGetUrl;

    public static String userSongbookListUrl;

    public static String artistGetUrl;

    /**
     * Assigned the same address as artistGetUrl.
     */
    public static String artistInfoUrl;

    public static String artistAlbumListUrl;

    public static String artistHotSongListUrl;

    public static String albumGetUrl;

    public static String albumListUrl;

    public static String leaderboardGetUrl;

    /**
     * Prefix that the four discover list addresses extend; configureHosts sets it before them.
     */
    public static String discoverUrl;

    public static String homeIndexUrl;

    public static String discoverIndexListUrl;

    public static String discoverSongbookListUrl;

    public static String discoverAlbumListUrl;

    public static String discoverLeaderboardListUrl;

    /**
     * Prefix that dailyGetUrl extends.
     */
    public static String dailyUrl;

    public static String dailyGetUrl;

    /**
     * 创建筹单
     */
    public static String songbookCreateUrl;

    /**
     * 删除筹单
     */
    public static String songbookDeleteUrl;

    /**
     * 筹单中添加歌曲
     */
    public static String songbookSongAddUrl;

    /**
     * 更新筹乐单状态
     */
    public static String songbookUpdateUrl;

    /**
     * 从筹乐单中删除歌曲
     */
    public static String songbookSongRemoveUrl;

    /**
     * 更新筹单标签
     */
    public static String songbookTagUpdateUrl;

    /**
     * 筹乐单封面上传
     */
    public static String songbookCoverUploadUrl;

    public static String userGetUrl;

    public static String userUpdateUrl;

    public static String userGroupListUrl;

    /**
     * 头像上传
     */
    public static String userAvatarUploadUrl;

    /**
     * Holds the same address as searchUrl; configureHosts builds both from the search host.
     */
    public static String searchQueryUrl;

    public static String bulletListUrl;

    public static String bulletAddUrl;

    /**
     * Fixed https address that no host argument affects.
     */
    public static String registerUrl;

    public static String favoriteSongbookAddUrl;

    public static String favoriteSongbookRemoveUrl;

    public static String mvGetUrl;

    /**
     * 收藏的MV
     */
    public static String favoriteMvListUrl;

    /**
     * 收藏的歌曲
     */
    public static String favoriteSongListUrl;

    /**
     * 歌曲收藏
     */
    public static String favoriteSongAddUrl;

    /**
     * 歌曲取消收藏
     */
    public static String favoriteSongRemoveUrl;

    /**
     * 收藏MV
     */
    public static String favoriteMvAddUrl;

    /**
     * 取消收藏MV
     */
    public static String favoriteMvRemoveUrl;

    public static String groupUrl;

    public static String groupJoinUrl;

    public static String groupQuitUrl;

    public static String groupMemberUrl;

    public static String groupGetUrl;

    public static String groupDropUrl;

    public static String groupUpdateUrl;

    public static String groupCreateUrl;

    public static String groupSubjectListUrl;

    // 推荐
    public static String suggestUrl;

    public static String suggestGroupListUrl;

    /**
     * Prefix that topicGetUrl, topicPublishUrl and topicDeleteUrl extend.
     */
    public static String topicUrl;// 话题

    public static String topicGetUrl;

    public static String topicPublishUrl;// 发帖/回帖

    public static String topicDeleteUrl;

    /**
     * This and the other four page addresses end in a slash, so a value concatenated onto them
     * forms the next path segment.
     */
    public static String songPageUrl;

    public static String songbookPageUrl;

    public static String psbookPageUrl;

    public static String albumPageUrl;

    public static String topicPageUrl;

    public static String psbookSongAddUrl;

    public static String psbookCreateUrl;// 创建乐单

    /**
     * 更新乐单
     */
    public static String psbookUpdateUrl;

    public static String psbookGetUrl;

    // 获取评论
    public static String remarkGetUrl;

    public static String remarkPublishUrl;

    public static String remarkUpdateUrl;

    public static String userRemarkCheckUrl;

    // 删除评论
    public static String remarkDeleteUrl;

    /** 收藏 乐单 */
    public static String favoritePsbookAddUrl;

    /** 取消收藏 乐单 */
    public static String favoritePsbookRemoveUrl;

    /** 点赞 */
    public static String thumbUpUrl;

    /** 点赞 */
    public static String thumbUpDoUrl;

    // 点赞状态查询
    public static String thumbUpQueryUrl;

    public static String hotUrl;

    public static String hotTopicListUrl;

    public static String searchUrl;

    /**
     * 搜索联想词
     */
    public static String keywordSuggestUrl;

    /*-----------------------------Methods-----------------------------*/

    /**
     * 配置各接口的host
     */

    public static void configureHosts(String apiHost, String searchHost, String bulletHost, String bbs, String h5Host,
            String bbsApi) {

        apiBaseUrl = "http://" + apiHost;

        searchBaseUrl = "http://" + searchHost;

        bulletBaseUrl = "http://" + bulletHost;

        bbsApiBaseUrl = "http://" + bbsApi;

        bbsUrl = "http://" + bbs;

        // h5Url is only stored; nothing later in this method builds on it.
        h5Url = "http://" + h5Host;

        // The stats log goes under the api host and the stats report under the bbs host, so both
        // bases must already be set.
        statsLogUrl = apiBaseUrl + "/stats/log";

        statsReportUrl = bbsUrl + "/stats/report";

        baseUrl = apiBaseUrl + "/chunk";

        // 获取歌曲详情
        chunkSongGetUrl = baseUrl + "/song/get";
        // Uses apiBaseUrl directly, not the /chunk baseUrl just set.
        songGetUrl = apiBaseUrl + "/song/get";
        songListUrl = apiBaseUrl + "/song/list";
        // 获取歌曲本列表
        songbookListUrl = apiBaseUrl + "/songbook/list";
        // 获取乐单详情
        songbookGetUrl = apiBaseUrl + "/songbook/get";
        // 获取用户乐单列表
        userSongbookListUrl = apiBaseUrl + "/user/sbook/list";
        artistGetUrl = apiBaseUrl + "/artist/get";
        // 艺人详情
        artistInfoUrl = apiBaseUrl + "/artist/get";
        // 艺人专辑列表
        artistAlbumListUrl = apiBaseUrl + "/artist/album/list";
        // 艺人热门歌曲
        artistHotSongListUrl = apiBaseUrl + "/artist/hot/song/list";
        // 专辑详情
        albumGetUrl = apiBaseUrl + "/album/get";
        albumListUrl = apiBaseUrl + "/album/list";
        // 排行榜详情
        leaderboardGetUrl = apiBaseUrl + "/leaderboard/get";
        // 发现页入口
        discoverUrl = apiBaseUrl + "/discover";

        // 首页信息获取
        homeIndexUrl = apiBaseUrl + "/home/index";
        // 发现页首页
        discoverIndexListUrl = discoverUrl + "/index/list";
        // 发现页乐单列表
        discoverSongbookListUrl = discoverUrl + "/songbook/list";
        // 发现页专辑列表
        discoverAlbumListUrl = discoverUrl + "/album/list";
        // 发现页排行榜列表
        discoverLeaderboardListUrl = discoverUrl + "/leaderboard/list";
        // 每日歌曲
        dailyUrl = apiBaseUrl + "/mdaily";
        dailyGetUrl = dailyUrl + "/get";
        // 创建筹单
        songbookCreateUrl = apiBaseUrl + "/songbook/create";
        //删除筹单
        songbookDeleteUrl = apiBaseUrl + "/songbook/delete";
        //筹单中添加歌曲
        songbookSongAddUrl = apiBaseUrl + "/songbook/song/add";
        //更新筹单状态
        songbookUpdateUrl = apiBaseUrl + "/songbook/update";
        //从筹单中删除歌曲
        songbookSongRemoveUrl = apiBaseUrl + "/songbook/song/remove";
        //更新筹单标签
        songbookTagUpdateUrl = apiBaseUrl + "/songbook/tag/update";
        //筹乐单封面上传
        songbookCoverUploadUrl = apiBaseUrl + "/songbook/cover/upload";
        //头像上传
        userAvatarUploadUrl = apiBaseUrl + "/user/avatar/upload";
        //查询用户信息
        userGetUrl = apiBaseUrl + "/user/get";
        // Built from the search host, not the api host.
        searchQueryUrl = searchBaseUrl + "/search/query";

        // Both bullet addresses use the bullet host prefix.
        bulletListUrl = bulletBaseUrl + "/bullet/list";

        bulletAddUrl = bulletBaseUrl + "/bullet/add";

        userUpdateUrl = apiBaseUrl + "/user/update";

        // Only address not derived from any argument; every call rewrites it with the same
        // literal.
        registerUrl = "https://register.example/reg/wap/reg4Wap.do?mode=wap&action=3&appid=YOUR_APP_ID";

        favoriteSongbookAddUrl = apiBaseUrl + "/favorite/sbook/add";

        favoriteSongbookRemoveUrl = apiBaseUrl + "/favorite/sbook/remove";
        mvGetUrl = apiBaseUrl + "/mv/get";
        // 用户收藏Mv列表
        favoriteMvListUrl = apiBaseUrl + "/favorite/mv/list";
        // 用户收藏歌曲列表
        favoriteSongListUrl = apiBaseUrl + "/favorite/song/list";

        // 收藏歌曲
        favoriteSongAddUrl = apiBaseUrl + "/favorite/song/add";
        // 取消收藏歌曲
        favoriteSongRemoveUrl = apiBaseUrl + "/favorite/song/remove";
        // 收藏mv
        favoriteMvAddUrl = apiBaseUrl + "/favorite/mv/add";
        // 取消收藏mv
        favoriteMvRemoveUrl = apiBaseUrl + "/favorite/mv/remove";

        groupUrl = apiBaseUrl + "/group";
        groupJoinUrl = groupUrl + "/join";
        groupQuitUrl = groupUrl + "/quit";
        groupMemberUrl = groupUrl + "/member";
        groupGetUrl = groupUrl + "/get";
        groupDropUrl = groupUrl + "/drop";

        groupUpdateUrl = groupUrl + "/update";
        groupCreateUrl = groupUrl + "/create";
        groupSubjectListUrl = groupUrl + "/subject/list";
        // 获取用户群列表
        userGroupListUrl = apiBaseUrl + "/user/group/list";
        // 话题
        topicUrl = apiBaseUrl + "/topic";
        // 获取话题帖子列表
        topicGetUrl = topicUrl + "/get";
        // 发帖/回帖
        topicPublishUrl = topicUrl + "/publish";
        // 删除帖子/取消回帖
        topicDeleteUrl = topicUrl + "/delete";

        psbookSongAddUrl = apiBaseUrl + "/psbook/song/add";
        // 创建乐单
        psbookCreateUrl = apiBaseUrl + "/psbook/create";
        // 更新乐单
        psbookUpdateUrl = apiBaseUrl + "/psbook/update";
        psbookGetUrl = apiBaseUrl + "/psbook/get";
        // 获取评论
        remarkGetUrl = apiBaseUrl + "/remark/get";
        // 发布评论
        remarkPublishUrl = apiBaseUrl + "/remark/publish";
        // 更新评论
        remarkUpdateUrl = apiBaseUrl + "/remark/update";
        // 校验是否有评论
        userRemarkCheckUrl = apiBaseUrl + "/user/remark/check";
        // 删除评论
        remarkDeleteUrl = apiBaseUrl + "/remark/delete";
        // 收藏 乐单
        favoritePsbookAddUrl = apiBaseUrl + "/favorite/psbook/add";
        // 取消收藏 乐单
        favoritePsbookRemoveUrl = apiBaseUrl + "/favorite/psbook/remove";
        // 点赞
        thumbUpUrl = apiBaseUrl + "/thumb/up";

        thumbUpDoUrl = thumbUpUrl + "/do";
        // 获取点赞状态
        thumbUpQueryUrl = thumbUpUrl + "/query";

        // Parent prefix for suggestGroupListUrl, as hotUrl below is for hotTopicListUrl.
        suggestUrl = apiBaseUrl + "/suggest";
        // 推荐
        suggestGroupListUrl = suggestUrl + "/group/list";

        hotUrl = apiBaseUrl + "/hot";

        hotTopicListUrl = hotUrl + "/topic/list";

        searchUrl = searchBaseUrl + "/search/query";
        keywordSuggestUrl = searchBaseUrl + "/keyword/suggest";

        songPageUrl = bbsApiBaseUrl + "/song/";
        songbookPageUrl = bbsApiBaseUrl + "/songbook/";
        albumPageUrl = bbsApiBaseUrl + "/album/";
        psbookPageUrl = bbsApiBaseUrl + "/psbook/";
        topicPageUrl = bbsApiBaseUrl + "/topic/";

    }

}
