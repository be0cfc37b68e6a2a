package com.yy.android.yymusic.core.discovery.home.loader;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.DiscoveryPageDailyVo;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.DiscoveryPageVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.discovery.home.DiscoveryHomeProvider;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;
import com.yy.android.yymusic.core.discovery.home.model.HomeData;
import com.yy.android.yymusic.core.discovery.home.model.HotSongbooks;
import com.yy.android.yymusic.core.discovery.home.model.HotTopics;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectType;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiscoveryLoader extends UIResponseAsyncDataLoader<HomeData> {
    public DiscoveryLoader(Context context) {
        super(context);
    }

    @Override
    protected LoaderResult<Result2<HomeData>> loadInBackgroundSafety() throws CoreException {
        Result2<HomeData> result = new Result2<HomeData>();
        DiscoveryHomeProvider provider = CoreManager.createService(DiscoveryHomeProvider.class);
        DiscoveryPageVo homePage = provider.fetchDiscoveryPage();
        if (homePage != null) {
            HomeData home = parseHomeData(homePage);
            result.setValue(home);
        } else {
            result.setError(CoreError.serverError());
        }
        return new LoaderResult<Result2<HomeData>>(result);
    }

    private HomeData parseHomeData(DiscoveryPageVo homeVo) {
        HomeData home = new HomeData();

        boolean empty;

        empty = homeVo.getBanner() == null;
        if (!empty) {
            if (!CollectionUtils.isEmpty(homeVo.getBanner().getBannerList())) {
                try {
                    home.setBanners(homeVo.getBanner().getBannerList());
                } catch (Exception e) {
                    Logger2.error(this, e);
                }
            }
        }
        empty = homeVo.getMdaily() == null;
        if (!empty) {
            try {
                final DiscoveryPageDailyVo dailyVo = homeVo.getMdaily();
                final DailySongbook dailySongbook = new DailySongbook();
                if (dailyVo.getDate() != null) {
                    dailySongbook.setDate(DateUtils.parseTime(dailyVo.getDate(), "yyyyMMdd"));
                }
                if (dailyVo.getPsbook() != null) {
                    dailySongbook.setCover(dailyVo.getPsbook().getCover());
                    dailySongbook.setName(dailyVo.getPsbook().getName());
                    dailySongbook.setGroupName(dailyVo.getPsbook().getGroup().getName());
                }
                home.setDailySongbook(dailySongbook);

                // the first song of the daily songbook is shown
                final SongVo songVo = homeVo.getMdaily().getPsbook().getSongs().get(0);
                Map<String, List<RemarkVo>> remarkMap = homeVo.getMdaily().getPsbook().getRemarks();

                final DailySong dailySong = new DailySong();
                dailySong.setSongName(songVo.getSongName());
                dailySong.setArtistName(songVo.getArtistList().get(0).getArtistName());
                if (remarkMap.containsKey(songVo.getSongId())) {
                    if (remarkMap.get(songVo.getSongId()).size() > 0) {
                        dailySong.setRemark(remarkMap.get(songVo.getSongId()).get(0).getContent());
                        boolean nouserInfo = remarkMap.get(songVo.getSongId()).get(0).getUser() == null;
                        if (!nouserInfo) {
                            dailySong.setUserNick(remarkMap.get(songVo.getSongId()).get(0).getUser()
                                    .getNick());
                        }
                    }
                }
                home.setDailySong(dailySong);

            } catch (Exception e) {
                Logger2.error(this, e);
            }
        }
        empty = homeVo.getHotSBook() == null;
        if (!empty) {
            if (!CollectionUtils.isEmpty(homeVo.getHotSBook().getList())) {
                try {
                    List<HotSongbookVo> songbooks = homeVo.getHotSBook().getList();
                    final HotSongbooks hotSongbooks = new HotSongbooks();
                    hotSongbooks.setSongbooks(songbooks);
                    home.setHotSongbooks(hotSongbooks);
                } catch (Exception e) {
                    Logger2.error(this, e);
                }
            }
        }
        empty = homeVo.getHotTopic() == null;
        if (!empty) {
                if (!CollectionUtils.isEmpty(homeVo.getHotTopic().getList())) {
                    try {
                        List<TopicVo> topicVos = homeVo.getHotTopic().getList();
                        List<GroupSubjectItem> exchangedTopicVos = new ArrayList<GroupSubjectItem>(
                                topicVos.size());
                        for (TopicVo topicVo : topicVos) {
                            GroupSubjectItem item = new GroupSubjectItem();
                            item.setTitle(topicVo.getTitle());
                            item.setSourceId(topicVo.getId());
                            item.setThumbnails(topicVo.getThumbnailsV2());
                            item.setSubjectType(GroupSubjectType.TOPIC);
                            if (topicVo.getPublisher() != null) {
                                String groupName = null;
                                if (topicVo.getGroup() != null) {
                                    groupName = topicVo.getGroup().getName();
                                }
                                String content = GroupSubjectItem.formatPublishedBy(groupName,
                                        topicVo.getPublisher().getNick());
                                item.setContent(content);
                            }
                            exchangedTopicVos.add(item);
                        }
                        final HotTopics hotTopics = new HotTopics();
                        hotTopics.setTopics(exchangedTopicVos);
                        home.setHotTopics(hotTopics);
                    } catch (Exception e) {
                        Logger2.error(this, e);
                    }
                }
            }
        return home;
    }

    /**
     * Reloads the home page when a topic is published or deleted.
     */
    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        addObserver(new DiscoveryObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        super.registerObserver(observer);
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        super.unregisterObserver(observer);
        CoreManager.unregister((CoreClient) observer);
    }
}
