/*
 * Runnable that asks PraiseDispatcher whether the current song is among the logged-in user's
 * favorites. It stores the answer in PlayService.isFavorite and then calls notifyFavoriteChange.
 * perform returns its result directly inside run, so the task holds its thread until the query
 * finishes.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.os.Bundle;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseDispatcher;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.collection.CollectionUtils;

final class FavoriteRefreshTask implements Runnable {

    final PlayService service;

    FavoriteRefreshTask(PlayService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            // When not logged in, or with no current song, nothing is queried and isFavorite keeps its previous value.
            SongInfo curPlaySong = service.getCurPlaySong();
            if (LoginSDK.INSTANCE.isLogin() && curPlaySong != null) {
                // 查询当前歌曲的收藏状态
                PraiseArguments arguments = new PraiseArguments();
                arguments.setVo(curPlaySong);
                arguments.setId(curPlaySong.getPlaySongId());
                arguments.setType(100);
                arguments.setMethod(3);
                new Bundle().putSerializable("BUNDLE_KEY_ARGUMENTS", arguments);
                PraiseDispatcher.getInstance();
                PraiseResult praiseResult = PraiseDispatcher.perform(arguments);
                // Any failed or empty answer counts as not a favorite. A null result, isSuccess
                // false, or an empty item list each give false, and the change is still notified.
                service.isFavorite = praiseResult != null && praiseResult.isSuccess()
                        && !CollectionUtils.isEmpty(praiseResult.getItems());
                service.notifyFavoriteChange();
            }
        } catch (LoginException e) {
            // A LoginException from the login SDK is mapped through LoginErrorMapper and rewrapped
            // as the app's own LoginException before it is broadcast. If it is thrown before the
            // assignment above, isFavorite keeps its old value.
            service.sendErrorBroadcast(new com.yy.ent.whistle.mobile.exceptions.exceptions.LoginException(LoginErrorMapper.toErrorResult(e, false)));
        }
    }

}
