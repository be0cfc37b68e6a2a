/*
 * Keeps a blocking queue of ticket wrappers, seeded from storage, and hands them out one at a time
 * while a single background thread refills it. getValidTicket calls takeTicket, which clears the
 * queue and submits a RefreshTask when the head is missing, expired, or an error with two or fewer
 * entries left, and then waits for the next entry. RefreshTask shares the queue and the
 * LoginManager through package-private fields.
 */
package com.yy.android.yymusic.loginsdk.entity;

import com.yy.android.yymusic.loginsdk.exception.NetworkTimeoutException;
import com.yy.android.yymusic.loginsdk.manager.LoginManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TicketPool {
    LinkedBlockingQueue<TicketWrapper> tickets = new LinkedBlockingQueue<>();
    LoginManager loginStore;
    private ExecutorService executor;

    public TicketPool(LoginManager loginStore) {
        this.loginStore = loginStore;
        try {
            List<TicketWrapper> initList = loginStore.loadTickets();
            if (initList != null) {
                tickets.addAll(initList);
            }
        } catch (Exception e) {
            // Discards unreadable stored tickets so the next load does not fail the same way.
            e.printStackTrace();
            loginStore.clearTickets();
        }
        // A single thread means refresh tasks run one after another, never two at once.
        executor = Executors.newSingleThreadExecutor();
    }


    /**
     * 从线程池获取Ticket
     *
     * @return ticket 获取的票据
     * @throws NetworkTimeoutException Ticket刷新超时错误
     */
    private TicketWrapper takeTicket() throws NetworkTimeoutException {
        TicketWrapper ticket = null;

        boolean nullPoint = false;
        if (tickets.size() != 0) {
            ticket = tickets.peek();
            if (ticket == null) {
                nullPoint = true;
            } else if (ticket.isExpired() || (ticket.getException() != null && tickets.size() <= 2)) {
                nullPoint = true;
            }
        } else {
            nullPoint = true;
        }
        if (nullPoint) {
            clear();
            scheduleRefresh();
        }
        try {
            // Waits up to 15 seconds. A timeout and an interrupt both surface as
            // NetworkTimeoutException.
            ticket = tickets.poll(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new NetworkTimeoutException();
        }
        if (ticket == null) {
            throw new NetworkTimeoutException();
        } else {
            loginStore.saveTickets(tickets);
        }
        return ticket;
    }

    /**
     * 往线程池提交更新的任务
     */
    private void scheduleRefresh() {
        executor.submit(new RefreshTask(this));
    }

    /**
     * 清除Ticket列表
     */
    public final void clear() {
        tickets.clear();
        loginStore.clearTickets();
    }

    /**
     * 获取合法的Ticket
     *
     * @return ticket 合法的Ticket
     * @throws NetworkTimeoutException
     */
    public final TicketWrapper getValidTicket() throws NetworkTimeoutException {
        TicketWrapper ticket = takeTicket();
        while (ticket != null && ticket.isExpired())
            ticket = takeTicket();
        return ticket;
    }

    /**
     * 重置线程池
     */
    public final void reset() {
        clear();
        scheduleRefresh();
    }
}
