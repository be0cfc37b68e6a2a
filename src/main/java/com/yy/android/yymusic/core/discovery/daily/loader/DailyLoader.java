/*
 * Loads the daily page in the background and turns it into a DailyContent model.
 * loadInBackgroundSafety gets the page through the DailyPageProvider service, using the time given
 * at construction. buildContent then maps the header, the first songbook with up to two
 * recommended songs, the song list and the first topic. A null page becomes a server error in the
 * Result2 instead. The header and songbook sections each catch and log their own exceptions, so a
 * malformed section is left unset without stopping the rest.
 */
package com.yy.android.yymusic.core.discovery.daily.loader;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.DailyPageVo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.discovery.daily.DailyPageProvider;
import com.yy.android.yymusic.core.discovery.daily.model.DailyContent;
import com.yy.android.yymusic.core.discovery.daily.model.DailyHeader;
import com.yy.android.yymusic.core.discovery.daily.model.TopicInfo;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailyLoader extends UIResponseAsyncDataLoader<DailyContent> {

    private long beforeTime;

    /**
     * beforeTime is kept as given and handed to the provider unchanged on each load.
     */
    public DailyLoader(Context context, long beforeTime) {
        super(context);
        this.beforeTime = beforeTime;
    }

    /**
     * Copies only the sections present in the page. Any absent or empty section stays null in the
     * result, so consumers must check each getter.
     */
    private DailyContent buildContent(DailyPageVo dailyPageVo) {
        DailyContent dailyContent = new DailyContent();
        dailyContent.setMore(dailyPageVo.isMore());

        //头部
        if (Long.valueOf(dailyPageVo.getBrowse()) != null
                && !CollectionUtils.isEmptyText(dailyPageVo.getDate())) {
            // The header is built when the date text is non-empty. The text is parsed with the
            // yyyyMMdd pattern, and a parse failure is logged, leaving the header null.
            try {
                String date = dailyPageVo.getDate();
                long browse = dailyPageVo.getBrowse();
                long time = DateUtils.parseTime(date, "yyyyMMdd");
                String title = "音乐日报";
                DailyHeader header = new DailyHeader(time, browse, title);
                dailyContent.setHeader(header);
            } catch (Exception e) {
                Logger2.error(this, e);
            }
        }


        //曲单
        if (!CollectionUtils.isEmpty(dailyPageVo.getPsbooks())) {
            try {
                // Only the first songbook in the list is used; any others are ignored.
                PSBookVo myPsBookVo = dailyPageVo.getPsbooks().get(0);
                DailySongbook psbook = new DailySongbook();
                // The date is fixed at zero, and the songbook id goes into the subtitle.
                psbook.setDate(0);
                psbook.setSubtitle(myPsBookVo.getId());
                psbook.setCover(myPsBookVo.getCover());
                psbook.setName(myPsBookVo.getName());
                // If the songbook has no group, the exception is caught below. In that case
                // neither the songbook nor the recommended songs are set.
                psbook.setGroupName(myPsBookVo.getGroup().getName());
                dailyContent.setPsBook(psbook);

                //#曲选
                List<DailySong> dailySongs;
                // With no remarks map the recommended songs stay null rather than empty. Otherwise
                // the first songs become entries, capped at two: three songs give two entries, and
                // one song gives one.
                if (myPsBookVo.getRemarks() == null) {
                    dailySongs = null;
                } else {
                    dailySongs = new ArrayList<>();
                    for (int i = 0; i < Math.min(myPsBookVo.getSongs().size(), 2); i++) {
                        SongVo songVo = myPsBookVo.getSongs().get(i);

                        Map<String, List<RemarkVo>> remarkVoList = myPsBookVo.getRemarks();
                        DailySong dailySong = new DailySong();
                        dailySong.setSongName(songVo.getSongName());
                        // Only the first artist's name is kept; a song with no artists gets no
                        // artist name.
                        if (!CollectionUtils.isEmpty(songVo.getArtistList())) {
                            dailySong.setArtistName(songVo.getArtistList().get(0).getArtistName());
                        }
                        // The remark text and user nick come from the first remark keyed by the
                        // song id. Songs with no remarks keep only the name and artist.
                        if (remarkVoList != null && remarkVoList.containsKey(songVo.getSongId())) {
                            if (remarkVoList.get(songVo.getSongId()).size() > 0) {
                                dailySong.setRemark(remarkVoList.get(songVo.getSongId()).get(0).getContent());
                                dailySong.setUserNick(remarkVoList.get(songVo.getSongId()).get(0).getUser().getNick());
                            }
                        }
                        dailySongs.add(dailySong);
                    }
                }
                // If anything in the loop throws, this setter is skipped, but psBook has already
                // been set above.
                dailyContent.setRecommendedSongs(dailySongs);
            } catch (Exception e) {
                Logger2.error(this, e);
            }
        }

        //歌曲
        if (!CollectionUtils.isEmpty(dailyPageVo.getSongs())) {
            // The page's song list is stored as-is, without conversion to DailySong.
            dailyContent.setSongs(dailyPageVo.getSongs());
        }

        //话题
        if (!CollectionUtils.isEmpty(dailyPageVo.getTopics())) {
            // Only the first topic is mapped, and the group name and id stay null when the topic
            // has no group. This block has no try, so an exception here propagates out of
            // buildContent.
            TopicVo topicVo = dailyPageVo.getTopics().get(0);
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.setTitle(topicVo.getTitle());
            topicInfo.setBrief(topicVo.getBrief());
            topicInfo.setTopicId(topicVo.getId());
            topicInfo.setCover(topicVo.getCover());
            if (topicVo.getGroup() != null) {
                topicInfo.setGroupName(topicVo.getGroup().getName());
                topicInfo.setGroupId(topicVo.getGroup().getId());
            }

            dailyContent.setTopic(topicInfo);
        }

        return dailyContent;
    }

    /**
     * Wraps either the built content or a server error in a Result2, inside a LoaderResult. A
     * CoreException from the fetch is not caught here.
     */
    @Override
    protected LoaderResult<Result2<DailyContent>> loadInBackgroundSafety() throws CoreException {
        Result2<DailyContent> dailyContentResult2 = new Result2<>();
        DailyPageProvider dailyHomeProvider = CoreManager.createService(DailyPageProvider.class);
        DailyPageVo dailyPageVo = dailyHomeProvider.fetchDailyPage(beforeTime);
        if (dailyPageVo != null) {
            DailyContent dailyContent = buildContent(dailyPageVo);
            dailyContentResult2.setValue(dailyContent);
        } else {
            dailyContentResult2.setError(CoreError.serverError());
        }

        return new LoaderResult<>(dailyContentResult2);
    }
}
