/*
 * Fetches one page of feedback for a target on the background thread and turns it into a
 * CommentData for the list. sourceType picks both the CommentApi and the branch: 1 asks for a
 * recommend page and builds two remark groups ranked by thumb-ups, while any other value asks for
 * a comment page and wraps each CommentVo. Section titles come from string resources through
 * getContext, and a failed answer, or one without data, leaves the result's data null.
 */
package com.yy.android.yymusic.commentsdk.core.loaders;

import android.support.v4.app.FragmentActivity;

import com.yy.android.yymusic.api.result.musicgroup.CommentPageResult;
import com.yy.android.yymusic.api.result.musicgroup.RecommendPageResult;
import com.yy.android.yymusic.api.vo.base.CommentVo;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.musicgroup.CommentPageVo;
import com.yy.android.yymusic.api.vo.musicgroup.RecommendPageVo;
import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.commentsdk.core.api.CommentApi;
import com.yy.android.yymusic.commentsdk.core.api.CommentApiFactory;
import com.yy.android.yymusic.commentsdk.core.model.CommentData;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.core.model.CommentVoItem;
import com.yy.android.yymusic.commentsdk.core.model.RemarkItem;
import com.yy.ent.whistle.mobile.loader.BaseAsyncLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads one page of comments (sourceType 2, 3) or recommends (sourceType 1) of a target. Recommends
 * come as the newest group plus the hot (best) group; comments as one group plus the comments
 * they reply to. The data is null when the request fails.
 */
public class ReqCommentsLoader extends BaseAsyncLoader<LoaderResult<CommentData>> {

    private final int page;
    private final String targetId;
    private final int sourceType;

    public ReqCommentsLoader(FragmentActivity activity, int page, String targetId, int sourceType) {
        super(activity);
        this.page = page;
        this.targetId = targetId;
        this.sourceType = sourceType;
    }

    /** The page this loader asks for. */
    public int getPage() {
        return page;
    }

    @Override
    public LoaderResult<CommentData> loadInBackground() {
        CommentApi api = CommentApiFactory.create(sourceType);
        CommentData data = null;
        if (sourceType == 1) {
            RecommendPageResult result = api.getRecommendPage(targetId, page);
            if (result != null && result.isSuccess() && result.getData() != null) {
                RecommendPageVo vo = result.getData();
                // A missing totalCount object gives 0 for both totals instead of a
                // NullPointerException.
                int newestTotal = vo.getTotalCount() != null ? vo.getTotalCount().getNewestRemarks() : 0;
                int bestTotal = vo.getTotalCount() != null ? vo.getTotalCount().getBeastRemarks() : 0;
                // Both groups share one ups map, so a remark found in both lists gets the same
                // rank in each.
                data = new CommentData(toRemarkItems(vo.getNewestRemarks(), vo.getUps()), newestTotal,
                        toRemarkItems(vo.getBestRemarks(), vo.getUps()), bestTotal, vo.isMore());
                data.setCommentsCursor(getContext().getString(R.string.comment_title_recomment));
                data.setRepliesCursor(getContext().getString(R.string.comment_title_essece_recomment));
            }
        } else {
            CommentPageResult result = api.getCommentPage(targetId, page);
            if (result != null && result.isSuccess() && result.getData() != null) {
                CommentPageVo vo = result.getData();
                List<CommentItem> items = new ArrayList<CommentItem>();
                // A null comments list gives an empty items list, so CommentData gets a non-null
                // list in this branch.
                if (vo.getComments() != null) {
                    for (CommentVo comment : vo.getComments()) {
                        items.add(new CommentVoItem(comment));
                    }
                }
                data = new CommentData(items, vo.getTotalCount(), vo.getReplyTo(), vo.isMore());
                // Only the comments title is set for comments; no replies title is set in this
                // branch.
                data.setCommentsCursor(getContext().getString(R.string.comment_title_comment));
            }
        }
        return new LoaderResult<CommentData>(data);
    }

    /**
     * Remarks with their thumb-up counts as rank.
     */
    private static List<CommentItem> toRemarkItems(List<RemarkVo> remarks, Map<String, Long> ups) {
        List<CommentItem> items = new ArrayList<CommentItem>();
        // A null remark list gives an empty list rather than null.
        if (remarks != null) {
            for (RemarkVo remark : remarks) {
                RemarkItem item = new RemarkItem(remark);
                // Looks up the remark's thumb-up count by its id; a null ups map, or an id with no
                // entry, ranks 0. For example, with ups {"r1": 5}, remark r1 gets rank 5 and
                // remark r2 rank 0.
                Long count = ups != null ? ups.get(remark.getId()) : null;
                item.setRank(count != null ? count : 0L);
                items.add(item);
            }
        }
        return items;
    }
}
