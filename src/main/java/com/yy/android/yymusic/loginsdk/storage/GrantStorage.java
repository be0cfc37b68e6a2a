/*
 * Persists the access token, the refresh token and the ticket list as JSON strings in the private
 * SharedPreferences file "GrantPersistence", with one key per type named by the class's simple
 * name. Each getter returns null when its key is absent, each save overwrites its key, and each
 * clear removes it. Writes go through apply, so they reach memory at once and reach disk in the
 * background.
 */
package com.yy.android.yymusic.loginsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.android.yymusic.loginsdk.entity.AccessToken;
import com.yy.android.yymusic.loginsdk.entity.RefreshToken;
import com.yy.android.yymusic.loginsdk.entity.TicketWrapper;
import com.yy.android.yymusic.util.json.JsonUtils;

import java.util.List;

public final class GrantStorage {
    private final String preferencesName = "GrantPersistence";
    private Context context;
    private SharedPreferences preferences;

    public GrantStorage(Context context) {
        this.context = context;
        this.preferences = context
                .getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * 获取存储的AccessToken实体
     *
     * @return AccessToken实体
     */
    public final AccessToken getAccessToken() {
        // The key is the simple class name, so renaming AccessToken would orphan any tokens
        // already stored under the old name.
        String json = preferences.getString(AccessToken.class.getSimpleName(), null);
        return json != null ? JsonUtils.fromJson(json, AccessToken.class) : null;

    }

    /**
     * 获取存储的RefreshToken实体
     *
     * @return RefreshToken实体
     */
    public final RefreshToken getRefreshToken() {
        String json = preferences.getString(RefreshToken.class.getSimpleName(), null);
        return json != null ? JsonUtils.fromJson(json, RefreshToken.class) : null;

    }

    /**
     * 获取存储的Ticket实体列表
     *
     * @return Ticket实体列表
     */
    public final List<TicketWrapper> getTickets() throws Exception {
        String json = preferences.getString(TicketWrapper.class.getSimpleName(), null);
        // Unlike the token getters, this one declares Exception, so callers must handle a parse
        // failure.
        return json != null ? JsonUtils.fromJsonList(json, TicketWrapper.class) : null;
    }

    /**
     * 清除存储的AccessToken实体
     */
    public final void clearAccessToken() {
        // After the key is removed, the matching getter returns null on its next call.
        preferences.edit().remove(AccessToken.class.getSimpleName()).apply();
    }

    /**
     * 清除存储的RefreshToken实体
     */
    public final void clearRefreshToken() {
        preferences.edit().remove(RefreshToken.class.getSimpleName()).apply();
    }

    /**
     * 清除存储的Ticket实体列表
     */
    public final void clearTickets() {
        preferences.edit().remove(TicketWrapper.class.getSimpleName()).apply();
    }

    /**
     * 存储AccessToken实体
     */
    public final void saveAccessToken(AccessToken value) {
        preferences.edit().putString(AccessToken.class.getSimpleName(), JsonUtils.toJson(value))
                .apply();
    }

    /**
     * 存储RefreshToken实体
     */
    public final void saveRefreshToken(RefreshToken value) {
        preferences.edit().putString(RefreshToken.class.getSimpleName(), JsonUtils.toJson(value))
                .apply();
    }

    /**
     * 存储Ticket实体列表
     */
    public final void saveTickets(List<TicketWrapper> value) {
        // Writes the whole list under one key, replacing the previous list rather than merging
        // with it.
        preferences.edit().putString(TicketWrapper.class.getSimpleName(), JsonUtils.toJson(value))
                .apply();
    }
}
