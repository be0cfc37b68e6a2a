/*
 * Request model for sending a bullet. The caller fills in topic, type, content, times, tid and
 * args through setters, and DanmakuCoreImpl.sendBullet copies them into form fields of the same
 * names as the SerializedName values. Each instance gets its own request id when it is built,
 * which sendBullet returns and the send callbacks hand back. One object should therefore describe
 * exactly one send.
 */
package com.yy.android.yymusic.danmakusdk.model;

import com.google.gson.annotations.SerializedName;
import com.yy.android.yymusic.util.IdGenerator;

import org.json.JSONObject;

public final class BulletParams extends BaseModel {
    @SerializedName("topicId")
    private String topicId;
    @SerializedName("type")
    private String type;
    @SerializedName("ct")
    private String ct;
    @SerializedName("replyId")
    private String replyId;
    /**
     * Defaults to 0, which sendBullet still sends as bStartT; a negative value leaves it out.
     */
    @SerializedName("bStartT")
    private long startTime;
    /**
     * Defaults to 0, which sendBullet treats as no end and leaves out.
     */
    @SerializedName("bEndT")
    private long endTime;
    @SerializedName("bTid")
    private String tid;
    /**
     * Must be set before sending, because sendBullet calls toString on it.
     */
    @SerializedName("bArgs")
    private JSONObject args;

    public BulletParams() {
        // The id comes from the same IdGenerator that fetch request ids use.
        requestId = IdGenerator.nextId();
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public final void setArgs(JSONObject args) {
        this.args = args;
    }

    public final String getTopicId() {
        return topicId;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public final void setCt(String ct) {
        this.ct = ct;
    }

    public final String getCt() {
        return ct;
    }

    public final void setTid(String tid) {
        this.tid = tid;
    }

    public final String getReplyId() {
        return replyId;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getTid() {
        return tid;
    }

    public final JSONObject getArgs() {
        return args;
    }
}
