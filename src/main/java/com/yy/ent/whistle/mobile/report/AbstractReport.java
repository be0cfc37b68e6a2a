/*
 * Base for report tools: it holds the context passed to init and offers a helper that signs data.
 */
package com.yy.ent.whistle.mobile.report;

import android.content.Context;

import com.yy.android.yymusic.util.hash.HashUtil;
import com.yy.android.yymusic.util.log.Logger2;

public abstract class AbstractReport {
    protected Context context;

    /**
     * Hashes the string "data=<data>&key=<key>" with HashUtil, so the same data and key always
     * give the same signature. For example, data "a" with key "k" hashes the input "data=a&key=k".
     */
    public static String sign(String data, String key) {
        StringBuilder builder = new StringBuilder();
        builder.append("data=");
        builder.append(data);
        builder.append("&");
        builder.append("key=");
        builder.append(key);
        return HashUtil.hash(builder.toString());
    }


    /**
     * init the report tool.
     *
     * @param context
     */
    public void init(Context context) {
        Logger2.info(this, "AbstractNyyReport init.");
        this.context = context;
    }


}
