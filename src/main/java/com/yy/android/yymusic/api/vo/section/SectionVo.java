/*
 * Abstract base for the section VOs: it holds the chunk id, the more-content flag and the page
 * template, and each subclass adds its own payload field.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.TemplateVo;

/**
 * 栏目section基类
 * 
 */
public abstract class SectionVo {

	/**
	 * A plain string with no checks; it stays null until setChunkId is called.
	 */
	private String chunkId;
	/** 是否包含更多内容 */
	private boolean hasMore;
	/** 页面模板 */
	private TemplateVo template;

	public String getChunkId() {
		return chunkId;
	}

	public TemplateVo getTemplate() {
		return template;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setChunkId(String chunkId) {
		this.chunkId = chunkId;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setTemplate(TemplateVo template) {
		this.template = template;
	}

}
