package com.yy.android.yymusic.core.feedback;

import com.yy.android.yymusic.core.CoreService;

/**
 * 意见反馈核心服务
 *
 */
public interface FeedbackSubmitter extends CoreService {
    /**
     * 提交意见反馈
     *
     * @param feedback 意见反馈主体内容
     * @param imagePath 反馈图片路径
     */
    void submit(final String feedback, final String imagePath);
}
