/*
 * Holds a page of suggested groups as a list, a string-keyed map of GroupDynamicVo values and a
 * more flag. All start unset: the collections read null and more reads false.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.GroupDynamicVo;
import com.yy.android.yymusic.api.vo.base.GroupVo;

import java.util.List;
import java.util.Map;

public class SuggestGroupVo {

	private Map<String, GroupDynamicVo> dynamics;
	private List<GroupVo> groups;
	private boolean more;

	public Map<String, GroupDynamicVo> getDynamics() {
		return dynamics;
	}

	public List<GroupVo> getGroups() {
		return groups;
	}

	public boolean isMore() {
		return more;
	}

	public void setDynamics(Map<String, GroupDynamicVo> dynamics) {
		this.dynamics = dynamics;
	}

	public void setGroups(List<GroupVo> groups) {
		this.groups = groups;
	}

	public void setMore(boolean more) {
		this.more = more;
	}

}
