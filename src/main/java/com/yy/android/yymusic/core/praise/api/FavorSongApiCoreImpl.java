/*
 * Syncs the user's liked-song list from the server into the local favorites database and reports
 * the outcome to SongFavorListDbSyncClient listeners. syncFavorSongList starts an asynchronous
 * request and returns a new client id at once. Its success callback routes to onGetFavorSongList,
 * which on result code 0 starts an asynchronous database write. When onSync later arrives with
 * that write's function id, the outcome is passed on under the original client id.
 */
package com.yy.android.yymusic.core.praise.api;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.core.praise.db.favor.SongFavorDb;
import com.yy.android.yymusic.core.praise.db.favor.SongFavorDbImpl;
import com.yy.android.yymusic.core.praise.db.client.SongFavorListDbSyncClient;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.IdGenerator;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavorSongApiCoreImpl extends CoreBase implements FavorSongApi, SongFavorListDbSyncClient {
    /**
     * Maps each pending database function id to the client id returned by syncFavorSongList;
     * onSync removes an entry once its write reports back.
     */
    private Map<String, String> clientMap;

    private String syncClientId;

    private List<MvEntity> deleteList;
    private String deleteClientId;

    public FavorSongApiCoreImpl() {
        clientMap = new HashMap<String, String>();
    }

    /**
     * Reports failure to listeners under the caller's client id, so they can match it to their
     * sync request.
     */
    private void getSyncMvFail(String clientId) {
        notifyClients(SongFavorListDbSyncClient.class, "onSync", clientId, false);
        Logger2.i(this, "同步我喜欢的歌曲列表失败");
    }

    private void getSyncSongsSuccess(SongbookVo songbook, String clientId) {
        if (songbook == null) {
            Logger2.error(this, "同步我喜欢的MV列表失败");
            return;
        }

        // Registers for core callbacks so that onSync can receive the database result; onSync
        // unregisters once a tracked write finishes.
        CoreManager.register(this);
        String funcId = ((SongFavorDb)DbManager.getAccessor(SongFavorDbImpl.class)).addSongListAsync(songbook.getSongList());
        clientMap.put(funcId, clientId);
    }

    /**
     * A null result or any code other than 0 counts as failure and notifies listeners with false.
     */
    public void onGetFavorSongList(SongbookResult result, String clientId) {
        if (result == null) {
            getSyncMvFail(clientId);

        } else {
            if (result.getCode() == 0) {
                getSyncSongsSuccess(result.getData(), clientId);
            } else {
                getSyncMvFail(clientId);
            }
        }
    }

    @Override
    public void onSync(String funcId, boolean success) {
        // onSync calls for function ids not in clientMap are ignored and leave the registration in
        // place.
        if (clientMap.containsKey(funcId)) {
            CoreManager.unregister(this);
            String clientId = clientMap.get(funcId);
            if (success) {
                notifyClients(SongFavorListDbSyncClient.class, "onSync", clientId, true);
            } else {
                Logger2.i(this, "同步我喜欢的歌曲列表失败: DB 同步失败");
                notifyClients(SongFavorListDbSyncClient.class, "onSync", clientId, false);
            }
            clientMap.remove(funcId);
        }
    }

    public String syncFavorSongList(String ticket) {
        // The id is returned before the request completes and is echoed in every onSync
        // notification for this sync.
        String clientId = IdGenerator.nextId();
        String url = ApiUrls.favoriteSongListUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("token", ticket);
        FavorSongSuccessCallback callback = new FavorSongSuccessCallback(this, clientId);
        FavorSongErrorCallback errorCallback = new FavorSongErrorCallback(this, clientId);
        HttpClient.getInstance().request(url, DeviceInfo.getDeviceInfo(getContext()), params, callback,
                errorCallback, SongbookResult.class);
        return clientId;
    }
}
