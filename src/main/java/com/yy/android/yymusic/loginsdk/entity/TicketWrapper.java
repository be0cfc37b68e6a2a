/*
 * Pairs a Ticket with an optional exception, so the pool can queue a failure as an entry that
 * expires the way a ticket does.
 */
package com.yy.android.yymusic.loginsdk.entity;

import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.exception.TokenValidException;

import java.io.Serializable;

public class TicketWrapper implements Serializable {
    private final long TOKEN_VALID_LAST_SECONDS = 32767;
    private final long ERROR_LAST_SECONDS = 40;
    private Ticket ticket;
    private Exception exception;

    public TicketWrapper(Ticket ticket) {
        this.ticket = ticket;
    }

    /**
     * An error entry gets an empty ticket that expires after 32767 seconds (about nine hours) for
     * TokenValidException and after 40 seconds otherwise. Until then isExpired is false, so
     * getValidTicket does not skip it.
     */
    public TicketWrapper(Exception exception) {
       this.ticket = new Ticket();
       this.exception = exception;
        if(exception instanceof  TokenValidException){
            this.ticket.setExpiredTimestamp(TOKEN_VALID_LAST_SECONDS);
        }else {
            this.ticket.setExpiredTimestamp(ERROR_LAST_SECONDS);
        }
    }

    public TicketWrapper(Ticket ticket, LoginException exception) {
        this.ticket = ticket;
        this.exception = exception;
    }

    public Ticket getTicket(){
        return ticket;
    }

    public Exception getException(){
        return exception;
    }

    /**
     * Delegates to the wrapped ticket, so the ticket must be non-null.
     */
    public boolean isExpired(){
        return ticket.isExpired();
    }

    public void setTicket(Ticket ticket){
        this.ticket = ticket;
    }

    public void setException(LoginException exception){
        this.exception = exception;
    }
}
