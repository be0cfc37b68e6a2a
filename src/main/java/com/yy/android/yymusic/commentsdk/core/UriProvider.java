package com.yy.android.yymusic.commentsdk.core;

public enum UriProvider {
    INSTANCE;
    private static final String PROTOCOL_HEADER = "http://";
    private final String SEND_COMMENT_SUB_URI = "/comment/publish";
    private final String SEND_RECOMMEND_SUB_URI = "/remark/publish";
    private final String DEL_COMMENT_SUB_URI = "/comment/delete";
    private final String DEL_RECOMMEND_SUB_URI = "/remark/delete";
    private final String REQ_COMMENTS_SUB_URI = "/comment/list";
    private final String REQ_RECOMMEND_SUB_URI = "/remark/list";
    private final String FAVOR_COMMENT_SUB_URI = "/thumb/up/do";
    private final String PERSONAL_FAVOR_COMMENT_SUB_URI = "/thumb/up/query";

    public String sendCommentUri;
    public String sendRecommendUri;
    public String delCommentUri;
    public String delRecommendUri;
    public String reqCommentUri;
    public String reqRecommendUri;
    public String favorCommentsUri;
    public String favorRecommendsUri;
    public String commentFavorsUri;
    public String recommendFavorsUri;

    public final void init(String host, String recommendHost, String thumbHost) {
        host = PROTOCOL_HEADER + host;
        recommendHost = PROTOCOL_HEADER + recommendHost;
    	thumbHost = PROTOCOL_HEADER + thumbHost;
        sendCommentUri = host + SEND_COMMENT_SUB_URI;
        sendRecommendUri = recommendHost + SEND_RECOMMEND_SUB_URI;
        delCommentUri = host + DEL_COMMENT_SUB_URI;
        delRecommendUri = recommendHost + DEL_RECOMMEND_SUB_URI;
        reqCommentUri = host + REQ_COMMENTS_SUB_URI;
        reqRecommendUri = recommendHost + REQ_RECOMMEND_SUB_URI;
        // The comment and remark variants share a path on the thumb host. So favorCommentsUri
        // equals favorRecommendsUri, and commentFavorsUri equals recommendFavorsUri.
        favorCommentsUri = thumbHost + FAVOR_COMMENT_SUB_URI;
        favorRecommendsUri = thumbHost + FAVOR_COMMENT_SUB_URI;
        commentFavorsUri = thumbHost + PERSONAL_FAVOR_COMMENT_SUB_URI;
        recommendFavorsUri = thumbHost + PERSONAL_FAVOR_COMMENT_SUB_URI;
    }
}
