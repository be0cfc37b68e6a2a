/*
 * Turns fetched bullet comments into danmaku objects for the flame danmaku library. The overridden
 * a() reads the list from a BulletListHolder and converts each item with createDanmakuFromVo. It
 * then adds the items that pass the library check to a fresh collection, tagging each with its
 * list position. buildDanmaku is the shared builder: it sets the id, start time, an optional
 * duration, text, scaled size, colors and priority. createDanmaku builds local bullets with size
 * 18 and Color.RED passed as the priority.
 */
package com.yy.android.yymusic.danmakusdk.core.parser;

import android.graphics.Color;
import android.text.TextUtils;

import com.yy.android.yymusic.api.result.base.BulletCommentListResult;
import com.yy.android.yymusic.api.vo.base.BulletCommentVo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.l;
import master.flame.danmaku.danmaku.model.p;

/**
 * 弹幕数据解析工厂
 */
public class BulletParser extends master.flame.danmaku.danmaku.a.a {
    public BulletParser() {
    }

    /**
     * 根据提供的信息生成一条弹幕
     */
    public static c createDanmaku(int tid, long tstart,
                                  String text,
                                  String color,
                                  l ds) {
        // With a null cid and an end of 0, buildDanmaku skips the duration step.
        return buildDanmaku(null, tid, tstart, 0, text, color, 18, Color.RED, ds);
    }

    /**
     * 根据弹幕的VO实体生成一条弹幕实例
     *
     * @param bulletCommentVo 弹幕VO实例
     * @param ds              弹幕配置文件
     */
    public static c createDanmakuFromVo(BulletCommentVo bulletCommentVo,
                                        l ds) {
        try {
            // A null item, or one with an empty tid, yields null.
            if (bulletCommentVo == null
                    || TextUtils.isEmpty(bulletCommentVo.getTid())) {
                return null;
            }
            // A tid that is not numeric throws here; the catch below logs it and returns null.
            int tid = Integer.valueOf(bulletCommentVo.getTid());
            // tstart/tend come in seconds; a danmaku's time is in ms
            long start = bulletCommentVo.getTstart().intValue() * 1000L;
            // A null tstart or tend throws NullPointerException, which is also caught. For
            // example, tstart 5 and tend 12 give 5000 and 12000 ms.
            long end = bulletCommentVo.getTend().intValue() * 1000L;
            Map<String, Object> args = bulletCommentVo.getArgs();
            // Without args nothing is built, and the method falls through to return null.
            if (args != null) {
                String text = (String) args.get("ct");
                String color = (String) args.get("fcolor");
                // A value that is not a Double fails the cast and ends in the catch. A missing
                // size becomes 0, which buildDanmaku turns into 18.
                Double size = (Double) args.get("fsize");
                bulletCommentVo.getArgs().get("avatar");
                return buildDanmaku(bulletCommentVo.getCid(), tid, start, end, text, color, (null == size) ? 0 : size, 0, ds);
            }
        } catch (Exception e) {
            Logger2.error(BulletParser.class, "createDanmaku error", e, new Object[0]);
        }
        return null;
    }

    private static c buildDanmaku(String cid,
                                  int tid,
                                  long tstart,
                                  long tend,
                                  String text,
                                  String color,
                                  double size,
                                  int priority,
                                  l ds) {
        // A null from the library factory skips all setup and is returned as is.
        c danmaku = master.flame.danmaku.danmaku.a.b.a(tid, ds);
        if (null != danmaku) {
            danmaku.e = cid;
            danmaku.g = tstart;
            // A duration is set only for a positive end that is after the start. For example,
            // start 5000 and end 12000 set 7000, while an end of 0 sets nothing.
            if (tend > 0 && tend > tstart) {
                danmaku.w.a(tend - tstart);
            }

            //初始化弹幕文字
            if (null != text) {
                master.flame.danmaku.danmaku.a.b.a(danmaku, text);
            }

            //设置弹幕文字大小、颜色
            size = (0 == size) ? 18 : size;
            // Size is multiplied by ds.d(). For example, a size of 0 becomes 18 above, and if
            // ds.d() returns 2.0 the text size is 36.
            danmaku.q = (float) (ds.d() * size);
            int textColor = 0;
            if (!TextUtils.isEmpty(color)) {
                // Color.parseColor throws IllegalArgumentException on an unknown color string. For
                // server items this lands in createDanmakuFromVo's catch, but createDanmaku has no
                // catch.
                textColor = Color.parseColor(color);
            }
            // A parsed value of 0, which is fully transparent black, counts as no color and falls
            // back to #3F3F3F just like a missing color.
            danmaku.j = (textColor == 0) ? Color.parseColor("#3F3F3F") : textColor;

            danmaku.m = Color.parseColor("#DDFFFFFF");

            // Server bullets get priority 0, and bullets from createDanmaku get Color.RED.
            danmaku.r = priority;

            danmaku.t = 1;

            danmaku.s = 20;

            danmaku.n = Color.parseColor("#80000000");

            // Only the tid equal to c.d gets the extra object, and the cast relies on the factory
            // having built a p for that tid.
            if (tid == c.d) {
                ((p) danmaku).a(new master.flame.danmaku.danmaku.model.b());
            }
        }
        return danmaku;
    }

    /**
     * Every path returns a new collection, never null, and a missing holder, result or data gives
     * an empty one.
     */
    @Override
    public final k a() {
        //若HolderObject中没有数据，返回一个空的IDanmakus对象
        if (null == b_3 || !(b_3 instanceof BulletListHolder)) {
            return new master.flame.danmaku.danmaku.model.android.c();
        }
        BulletCommentListResult commentListResult = ((BulletListHolder) b_3).getResult();
        master.flame.danmaku.danmaku.model.android.c bulletList = new master.flame.danmaku.danmaku.model.android.c();
        if (null == commentListResult || null == commentListResult.getData()
                || 0 == commentListResult.getData().size()) {
            return bulletList;
        }
        List<BulletCommentVo> bulletCommentList = commentListResult.getData();
        if (null != bulletCommentList && bulletCommentList.size() > 0) {
            int i;
            int size = bulletCommentList.size();
            for (i = 0; i < size; i++) {
                BulletCommentVo commentVo = bulletCommentList.get(i);
                c item = createDanmakuFromVo(commentVo, h);

                // Only items that pass the library check are added.
                if (master.flame.danmaku.danmaku.c.b.a(item)) {
                    item.a(c_3);
                    // The index is the position in the server list, and rejected items still use
                    // up an index, so the stored indices can have gaps.
                    item.x = i;
                    bulletList.a(item);
                }
            }
        }
        return bulletList;
    }
}
