/*
 * Wraps a list of topics under the name list; it reads null until setList runs.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.TopicVo;

import java.util.List;

public class HotTopicsVo {
    private List<TopicVo> list;

	public List<TopicVo> getList() {
		return list;
	}

	public void setList(List<TopicVo> list) {
		this.list = list;
	}
}
