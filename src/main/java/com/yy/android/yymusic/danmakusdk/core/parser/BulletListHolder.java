/*
 * Wraps a fetched bullet list so that BulletParser can read it when the danmaku library parses;
 * b() drops the reference, after which getResult returns null.
 */
package com.yy.android.yymusic.danmakusdk.core.parser;

import com.yy.android.yymusic.api.result.base.BulletCommentListResult;

import master.flame.danmaku.danmaku.a.c;

/**
 * 弹幕列表对象
 */
public final class BulletListHolder implements c<BulletCommentListResult> {

    private BulletCommentListResult result;

    public BulletListHolder(BulletCommentListResult result) {
        this.result = result;
    }

    public final BulletCommentListResult getResult() {
        return result;
    }

    @Override
    public final void b() {
        result = null;
    }
}
