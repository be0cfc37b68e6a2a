/*
 * Holds one chart: naming and imagery, a hot-pick content block with tag text and colour, a song
 * count, a song list and update details. Only the implicit default constructor exists, so every
 * field starts null and is filled through setters.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 排行榜vo类
 *
 */
public class LeaderboardVo {
	
	private String cover; // 封面
    private String description; // 描述
    private String hotContent; // 热门推荐，内容
    private String hotTag; // 热门推荐，标签
    /**
     * Stored as plain text; no colour parsing or format check happens here.
     */
    private String hotTagColor; // 热门推荐，标签颜色
    private String leaderboardId; // 排行榜ID
    private String leaderboardName; // 排行榜名称
    private String poster; // 海报
    /**
     * Separate from songList; the count is whatever the setter received and is not derived from
     * the list.
     */
    private Integer size; // 歌曲数
    private List<SongVo> songList; // 歌曲列表
    /**
     * A plain string; nothing here resolves it to a TemplateVo.
     */
    private String templateId; // 模板ID
    /**
     * updateFrequency and updateTime are kept as strings, so any date or interval handling falls
     * to the caller.
     */
    private String updateFrequency; // 更新频率
    private String updateTime; // 更新时间
    
	public String getCover() {
		return cover;
	}
	public String getDescription() {
		return description;
	}
	public String getHotContent() {
		return hotContent;
	}
	public String getHotTag() {
		return hotTag;
	}
	public String getHotTagColor() {
		return hotTagColor;
	}
	public String getLeaderboardId() {
		return leaderboardId;
	}
	public String getLeaderboardName() {
		return leaderboardName;
	}
	public String getPoster() {
		return poster;
	}
	public Integer getSize() {
		return size;
	}
	/**
	 * Returns the list reference itself, so edits through it change this object.
	 */
	public List<SongVo> getSongList() {
		return songList;
	}
	public String getTemplateId() {
		return templateId;
	}
	public String getUpdateFrequency() {
		return updateFrequency;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setHotContent(String hotContent) {
		this.hotContent = hotContent;
	}
	public void setHotTag(String hotTag) {
		this.hotTag = hotTag;
	}
	public void setHotTagColor(String hotTagColor) {
		this.hotTagColor = hotTagColor;
	}
	public void setLeaderboardId(String leaderboardId) {
		this.leaderboardId = leaderboardId;
	}
	public void setLeaderboardName(String leaderboardName) {
		this.leaderboardName = leaderboardName;
	}
	public void setPoster(String poster) {
		this.poster = poster;
	}
	public void setSize(Integer size) {
		this.size = size;
	}
	public void setSongList(List<SongVo> songList) {
		this.songList = songList;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public void setUpdateFrequency(String updateFrequency) {
		this.updateFrequency = updateFrequency;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	
}
