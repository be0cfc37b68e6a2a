/*
 * Fetches a new batch of tickets through the pool's LoginManager, then appends each ticket to the
 * pool's shared queue and persists the queue. If any exception is thrown, the queue is replaced
 * with a single error wrapper, so a consumer waiting on the queue receives the failure instead of
 * waiting out its poll.
 */
package com.yy.android.yymusic.loginsdk.entity;

import com.yy.android.yymusic.loginsdk.result.TicketResultItem;
import com.yy.android.yymusic.loginsdk.result.TicketsResult;
import com.yy.android.yymusic.loginsdk.result.TicketsResultData;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class RefreshTask implements Callable<Object> {
    final TicketPool pool;

    RefreshTask(TicketPool pool) {
        this.pool = pool;
    }

    @Override
    public final Object call() {
        try {
            List<Ticket> newTickets = new ArrayList<>();
            TicketsResult result = pool.loginStore.requestTickets();
            if (result.isSuccess()) {
                TicketsResultData data = result.getData();
                for (TicketResultItem item : data.getTickets()) {
                    newTickets.add(new Ticket(item));
                }
            } else {
                Logger2.i("TicketPool", "无法获取到tickets！！！！");
            }
            // After a failed result the list stays empty, so nothing is queued or saved. Otherwise
            // the whole queue is saved again after each append.
            for (int i = 0, len = newTickets.size(); i < len; i++) {
                TicketWrapper wrapper = new TicketWrapper(newTickets.get(i));
                pool.tickets.add(wrapper);
                pool.loginStore.saveTickets(pool.tickets);
            }
        } catch (Exception e) {
            pool.clear();
            pool.tickets.add(new TicketWrapper(e));
        }
        return null;
    }
}
