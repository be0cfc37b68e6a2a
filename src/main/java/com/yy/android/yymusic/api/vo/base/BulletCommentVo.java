/*
 * Holds one scrolling comment tied to a song, with start and end values and a free-form args map;
 * fields are filled only through setters.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.Map;

/**
 * 歌曲滚动评论
 *
 */
public class BulletCommentVo{
	/**
	 * Values are untyped Objects, so readers must cast each entry; nothing here validates keys or
	 * types.
	 */
	private Map<String, Object> args;				//扩展字段
    private String tid; 							//歌曲id
    private String cid; 							//疯狂弹评论id
    private Integer tstart; 						//开始时间（秒）
    private Integer tend; 							//结束时间（秒）
    public Map<String, Object> getArgs() {
		return args;
	}
    public String getCid() {
		return cid;
	}
    public Integer getTend() {
		return tend;
	}
    public String getTid() {
		return tid;
	}
    public Integer getTstart() {
		return tstart;
	}
    public void setArgs(Map<String, Object> args) {
		this.args = args;
	}
    public void setCid(String cid) {
		this.cid = cid;
	}
    public void setTend(Integer tend) {
		this.tend = tend;
	}
    public void setTid(String tid) {
		this.tid = tid;
	}
    public void setTstart(Integer tstart) {
		this.tstart = tstart;
	}
}
