/*
 * Holds a page of remarks in two lists, best and newest, plus string-keyed maps of comments and of
 * Long values, a nested per-list count and a more flag. Every field starts unset, so the maps,
 * lists and totalCount read back null until their setters run.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.CommentVo;
import com.yy.android.yymusic.api.vo.base.RemarkVo;

import java.util.List;
import java.util.Map;

public class RecommendPageVo {

    private List<RemarkVo> bestRemarks;
    private List<RemarkVo> newestRemarks;
    private Map<String, CommentVo> replyTo;
    /**
     * Nested holder with one int count per remark list rather than a single total.
     */
    private TotalCount totalCount;
    private Map<String, Long> ups;
    private boolean more;

	public List<RemarkVo> getBestRemarks() {
		return bestRemarks;
	}

	public List<RemarkVo> getNewestRemarks() {
		return newestRemarks;
	}

	public Map<String, CommentVo> getReplyTo() {
		return replyTo;
	}

	public TotalCount getTotalCount() {
		return totalCount;
	}

	public Map<String, Long> getUps() {
		return ups;
	}

	public boolean isMore() {
		return more;
	}

	public void setBestRemarks(List<RemarkVo> bestRemarks) {
		this.bestRemarks = bestRemarks;
	}

	public void setMore(boolean more) {
		this.more = more;
	}

	public void setNewestRemarks(List<RemarkVo> newestRemarks) {
		this.newestRemarks = newestRemarks;
	}

	public void setReplyTo(Map<String, CommentVo> replyTo) {
		this.replyTo = replyTo;
	}

	public void setTotalCount(TotalCount totalCount) {
		this.totalCount = totalCount;
	}

	public void setUps(Map<String, Long> ups) {
		this.ups = ups;
	}

	/**
	 * Plain holder of two int counts, beastRemarks and newestRemarks; both default to zero and
	 * nothing here checks them against the sizes of the outer lists.
	 */
	public static class TotalCount {

        private int beastRemarks;
        private int newestRemarks;

        public int getBeastRemarks() {
            return beastRemarks;
        }

        public int getNewestRemarks() {
            return newestRemarks;
        }

        public void setBeastRemarks(int beastRemarks) {
            this.beastRemarks = beastRemarks;
        }

        public void setNewestRemarks(int newestRemarks) {
            this.newestRemarks = newestRemarks;
        }
    }
}
