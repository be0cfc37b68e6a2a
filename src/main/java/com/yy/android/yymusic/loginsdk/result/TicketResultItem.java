/*
 * Holds one ticket parsed by Gson from a tickets response: JSON "ticket" fills ticket and
 * "expires_in" fills liveSeconds, with plain accessors for both.
 */
package com.yy.android.yymusic.loginsdk.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登录后返回的ticket有关信息
 */
public class TicketResultItem implements Serializable {
	@SerializedName("ticket")
	private String ticket;
	@SerializedName("expires_in")
	private int liveSeconds;
	
	public String getTicket() {
		return ticket;
	}
	
	public int getLiveSeconds() {
		return liveSeconds;
	}
	
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
	
	public void setLiveSeconds(int liveSeconds) {
		this.liveSeconds = liveSeconds;
	}
}
