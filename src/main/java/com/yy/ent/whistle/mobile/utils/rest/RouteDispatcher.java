/*
 * Lazily builds one dispatcher that creates ten route providers and registers each through
 * setRouter, then on every dispatch call pushes the caller's tag into all ten before returning the
 * shared instance. Because the providers and their stored tags are shared, each dispatch call
 * replaces the tag seen by every route, and the tasks read that tag only when they run. The static
 * method is synchronized, so creation happens once and tag updates made inside it do not
 * interleave across threads.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;

/**
 * 深度链接的调度器，根据不同的uri调用不同的路由器，修改的时候也变动此文件
 */
public final class RouteDispatcher extends BaseRouter {

    /**
     * 路由器的种类
     */
    private TaskQueue defaultProvider;
    private TaskQueue privateSongBookProvider;
    private TaskQueue artistProvider;
    private TaskQueue songProvider;
    private TaskQueue mvProvider;
    private TaskQueue topicProvider;
    private TaskQueue publicSongBookProvider;
    private TaskQueue webProvider;
    private TaskQueue groupProvider;
    private TaskQueue dailyProvider;

    /**
     * Only read and written inside dispatch, under the class lock.
     */
    private static RouteDispatcher instance;

    /**
     * 多次调用dispatch函数时，同一个路由不会被多次加载
     */
    public static synchronized RouteDispatcher dispatch(final String tag) {
        // Created on the first call only; the constructor both builds and registers the providers,
        // so registration also happens once.
        if (instance == null) {
            instance = new RouteDispatcher();
        }
        // Every provider gets the same tag, including ones that ignore it; a new provider field
        // has to be added to this list too, or its tag never changes.
        instance.defaultProvider.setTag(tag);
        instance.privateSongBookProvider.setTag(tag);
        instance.artistProvider.setTag(tag);
        instance.songProvider.setTag(tag);
        instance.mvProvider.setTag(tag);
        instance.topicProvider.setTag(tag);
        instance.publicSongBookProvider.setTag(tag);
        instance.webProvider.setTag(tag);
        instance.groupProvider.setTag(tag);
        instance.dailyProvider.setTag(tag);
        return instance;
    }

    /**
     * 新增路由器时请在该文件里(即子类里)的构造函数中添加
     * <br>
     * 路由器构造函数中用到的变量初始化请在这里(即子类里)
     */
    private RouteDispatcher() {
        // Each provider field must be assigned here, since dispatch calls setTag on all of them
        // and would throw NullPointerException on any left null.
        defaultProvider = new AlbumRouteProvider();
        privateSongBookProvider = new PrivateSongBookProvider();
        artistProvider = new ArtistProvider();
        songProvider = new SongProvider();
        mvProvider = new MvRouteProvider();
        topicProvider = new TopicRouteProvider();
        publicSongBookProvider = new PublicSongBookProvider();
        webProvider = new WebRouteProvider();
        groupProvider = new GroupRouteProvider();
        dailyProvider = new DailyRouteProvider();

        // Registers the providers in this fixed order, starting with the album provider held in
        // defaultProvider.
        setRouter(defaultProvider);
        setRouter(privateSongBookProvider);
        setRouter(artistProvider);
        setRouter(songProvider);
        setRouter(mvProvider);
        setRouter(topicProvider);
        setRouter(publicSongBookProvider);
        setRouter(webProvider);
        setRouter(groupProvider);
        setRouter(dailyProvider);
    }
}
