/*
 * Runs praise, revoke and existence-check operations described by PraiseArguments and packs each
 * outcome into a PraiseResult. perform validates the arguments, takes a ticket from
 * MainThreadPoster and branches on the method code. Praise and revoke go through applyPraise,
 * which calls PraiseService first and changes local records through PraiseDbClient only if that
 * call succeeded. The existence check asks PraiseDbClient alone and returns its data as the
 * result's items. Invalid arguments or a null ticket produce an unsuccessful result without
 * touching either service.
 */
package com.yy.android.yymusic.core.praise.loader;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.praise.PraiseService;
import com.yy.android.yymusic.core.praise.manager.PraiseDbClient;
import com.yy.android.yymusic.loginsdk.exception.LoginException;

import java.util.List;

/**
 * 本地喜欢调度类。
 */
public class PraiseDispatcher {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile PraiseDispatcher instance = null;

    private PraiseDispatcher() {
    }

    /**
     * 获取喜欢（包括喜欢mv、取消喜欢mv、喜欢song、取消喜欢song）单例。
     */
    public static PraiseDispatcher getInstance() {
        if (instance == null) {
            synchronized (PraiseDispatcher.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new PraiseDispatcher();
                }
            }
        }
        return instance;
    }

    /** apply praise operations. */
    public static PraiseResult perform(PraiseArguments args) throws LoginException {
        // Default result is success false, method 0, and null ids and items; it is returned
        // unchanged for null or invalid arguments, so callers must check isSuccess.
        PraiseResult praiseResult = new PraiseResult();

        if (args == null || !args.isArgumentValid()) {
            return praiseResult;
        }

        int method = args.getMethod();
        // The type is copied before the switch, so even a null ticket yields a result that still
        // tells song (100) from MV (800).
        praiseResult.setType(args.getType());

        switch (method) {
        case PraiseArguments.METHOD_PRAISE:
            MainThreadPoster.getInstance();
            // The getInstance return value is discarded and the ticket comes from the static
            // getTicket; a null ticket skips the operation and leaves the unsuccessful default, as
            // in the other two branches.
            String tikPraise = MainThreadPoster.getTicket();
            if (tikPraise != null)
                praiseResult = applyPraise(tikPraise, args.getIds(), args.getVos(), args.getType(), true);
            break;

        case PraiseArguments.METHOD_REVOKE:
            MainThreadPoster.getInstance();
            String tick = MainThreadPoster.getTicket();
            if (tick != null)
                praiseResult = applyPraise(tick, args.getIds(), args.getVos(), args.getType(), false);
            break;
        case PraiseArguments.METHOD_EXIST:
            MainThreadPoster.getInstance();
            String ticket = MainThreadPoster.getTicket();
            if (ticket != null) {
                List<?> vos = args.getVos();
                List<String> ids = args.getIds();
                int type = args.getType();

                // 判断喜欢对象是否在本地已喜欢表中存在，并返回匹配成功结果
                DbResult res = ServiceLocator.getService(PraiseDbClient.class).updatePraiseRecords(vos, type);
                praiseResult = new PraiseResult();
                // The data is cast without a runtime element check, so a non-string element would
                // only fail when callers read getItems.
                List<String> data = (List<String>) res.data;
                praiseResult.setMethod(PraiseArguments.METHOD_EXIST);
                praiseResult.setIds(ids);
                praiseResult.setType(type);
                praiseResult.setSuccess(res.isSuccessful());
                praiseResult.setItems(data);
            }
            break;
        }
        return praiseResult;
    }

    /**
     * 本地喜欢总调用函数。
     * 
     * @param ticket 用户唯一标识
     * @param ids 喜欢的id列表
     * @param vos 喜欢的对象列表
     * @param type 喜欢的类型
     * @param isPraise 本次操作 true : 喜欢 false：取消喜欢
     */
    private static PraiseResult applyPraise(String ticket, List<String> ids, List<? extends Object> vos, int type, boolean isPraise) {
        PraiseResult praiseResult = new PraiseResult();
        boolean success = false;
        // The remote service is called first, with the ticket, the ids and the type; the objects
        // are needed only for the local records.
        success = isPraise ?
                ServiceLocator.getService(PraiseService.class).praise(ticket, ids, type)
                : ServiceLocator.getService(PraiseService.class).cancelPraise(ticket, ids, type);

        // Local records change only after the remote call succeeds; if the local write then fails,
        // success becomes false although the remote side has already changed.
        if (success) {
            success = isPraise ?
                    ServiceLocator.getService(PraiseDbClient.class).addPraiseRecords(vos, type).isSuccessful()
                    : ServiceLocator.getService(PraiseDbClient.class).removePraiseRecords(vos, type).isSuccessful();
        }

        praiseResult.setSuccess(success);
        praiseResult.setType(type);
        praiseResult.setIds(ids);
        // Items stay null for praise and revoke.
        praiseResult.setMethod(isPraise ? PraiseArguments.METHOD_PRAISE : PraiseArguments.METHOD_REVOKE);
        return praiseResult;
    }
}
