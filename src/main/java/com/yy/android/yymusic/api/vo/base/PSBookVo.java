/*
 * Holds one public song list with its creator, group, songs, tags, and per-song maps of remarks,
 * publishers and like counts. The primitives createTime and size start at 0, while every reference
 * field starts null.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;
import java.util.Map;

/**
 * 公共歌单
 *
 */
public class PSBookVo {
	private String cover;						//封面
	/**
	 * Primitive long, so an unset creation time reads as 0 rather than null.
	 */
	private long createTime;					//创建时间
	private String desc;						//简介
	private GroupVo group;						//群组
	private String id;							//ID
	private String name;						//名字
	/**
	 * The three per-song maps are independent, and nothing here checks that their keys match IDs
	 * in songs.
	 */
	private Map<String, List<RemarkVo>> remarks;//评语key歌曲ID
	/**
	 * Primitive int, so getSize never returns null; the explicit 0 is also the value kept when no
	 * size is ever supplied.
	 */
	private int size = 0;						//大小
	private Map<String, UserVo> songPublishers;	//添加歌曲人列表key歌曲ID
	private List<SongVo> songs;					//歌曲列表
	private List<Map<String, String>> tags;		//标签
	private Map<String, Integer> ups;			//赞列表key歌曲ID
	private UserVo user;						//公共歌单创建人
	
	public String getCover() {
		return cover;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getDesc() {
		return desc;
	}

	public GroupVo getGroup() {
		return group;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Map<String, List<RemarkVo>> getRemarks() {
		return remarks;
	}

	public int getSize() {
		return size;
	}

	public Map<String, UserVo> getSongPublishers() {
		return songPublishers;
	}

	public List<SongVo> getSongs() {
		return songs;
	}

	public List<Map<String, String>> getTags() {
		return tags;
	}

	public Map<String, Integer> getUps() {
		return ups;
	}

	public UserVo getUser() {
		return user;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGroup(GroupVo group) {
		this.group = group;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRemarks(Map<String, List<RemarkVo>> remarks) {
		this.remarks = remarks;
	}

	/**
	 * Takes a boxed Integer but ignores null and keeps the current value, so setSize(5) followed
	 * by setSize(null) leaves size at 5.
	 */
	public void setSize(Integer size) {
		if (size != null) {
			this.size = size;
		}
	}

	public void setSongPublishers(Map<String, UserVo> songPublishers) {
		this.songPublishers = songPublishers;
	}

	public void setSongs(List<SongVo> songs) {
		this.songs = songs;
	}

	public void setTags(List<Map<String, String>> tags) {
		this.tags = tags;
	}

	public void setUps(Map<String, Integer> ups) {
		this.ups = ups;
	}

	public void setUser(UserVo user) {
		this.user = user;
	}
}
