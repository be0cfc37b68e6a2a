/*
 * Holds one group: cover, creator, description, ID, name, member list, member count and subject
 * list. Every field starts null because the only constructor is empty.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 群组
 *
 */
public class GroupVo {
	
	public GroupVo() {
	}
	
    private String cover; //群头像
    private UserVo creator; //创建人
    private String desc;  //群简介
    private String id; //群ID
    private List<UserVo> members; //成员
    private String name; //群名称
    /**
     * Stored independently of members; setting one never updates the other, so the count can
     * differ from the list size.
     */
    private Integer size; //成员数
    private List<SubjectVo> subjects; //群主题
	public String getCover() {
		return cover;
	}
	public UserVo getCreator() {
		return creator;
	}
	public String getDesc() {
		return desc;
	}
	public String getId() {
		return id;
	}
	/**
	 * Returns the held list reference, not a copy.
	 */
	public List<UserVo> getMembers() {
		return members;
	}
	public String getName() {
		return name;
	}
	public Integer getSize() {
		return size;
	}
	public List<SubjectVo> getSubjects() {
		return subjects;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public void setCreator(UserVo creator) {
		this.creator = creator;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Keeps the caller's list reference; size is not recomputed.
	 */
	public void setMembers(List<UserVo> members) {
		this.members = members;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSize(Integer size) {
		this.size = size;
	}
	public void setSubjects(List<SubjectVo> subjects) {
		this.subjects = subjects;
	}
    
	
}
