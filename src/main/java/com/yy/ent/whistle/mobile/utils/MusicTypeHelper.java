package com.yy.ent.whistle.mobile.utils;

import android.content.Context;

import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.song.MusicTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The music types (tags) the app offers for song books and albums, in their groups. They ship
 * with the app as the asset music_types.json: a list of {"id", "name", "group": {"id", "name"}},
 * the first entry being the "all" type.
 */
public final class MusicTypeHelper {

    private static final String ASSET_NAME = "music_types.json";

    private MusicTypeHelper() {
    }

    /**
     * A fresh list on every call (callers rename entries); empty when the asset cannot be read.
     */
    public static List<MusicTypeVo> getMusicTypes(Context context) {
        String json = AssetUtils.readText(context.getAssets(), ASSET_NAME, "UTF-8");
        List<MusicTypeVo> types = json == null ? null : JsonUtils.fromJsonList(json, MusicTypeVo.class);
        return types != null ? types : new ArrayList<MusicTypeVo>();
    }
}
