/*
 * Holds one template entry: an ID, a title, an icon string and an optional ActionVo, set through
 * the constructors or the setters.
 */
package com.yy.android.yymusic.api.vo;

/**
 * 模板
 *
 */
public class TemplateVo {
	private String templateId; // 模板ID
	private String title; // 标题
	private String icon; // ic_actions
	private ActionVo action; // 动作
	
	public TemplateVo() {}
	/**
	 * The shorter constructors all pass through to the four-argument one, which leaves an omitted
	 * icon and action null, so a new field only needs assigning there.
	 */
	public TemplateVo(String templateId, String title) {
		this(templateId, title, null, null);
	}
	public TemplateVo(String templateId, String title, String icon) {
		this(templateId, title, icon, null);
	}
	public TemplateVo(String templateId, String title, String icon, ActionVo action) {
		this.templateId = templateId;
		this.title = title;
		this.icon = icon;
		this.action = action;
	}
	public ActionVo getAction() {
		return action;
	}
	public String getIcon() {
		return icon;
	}
	public String getTemplateId() {
		return templateId;
	}
	public String getTitle() {
		return title;
	}
	public void setAction(ActionVo action) {
		this.action = action;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
