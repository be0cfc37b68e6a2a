/*
 * Holds the payload of a tickets response, parsed by Gson: JSON "issue_name" is read into the int
 * issueType and "tickets" into a list of TicketResultItem.
 */
package com.yy.android.yymusic.loginsdk.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 登录后返回的TICKETS数据
 *
 */
public class TicketsResultData implements Serializable {
	@SerializedName("issue_name")
	private int issueType;
	
	/**
	 * Stays null when the JSON has no "tickets" field, since Gson leaves absent fields unset.
	 */
	@SerializedName("tickets")
	private List<TicketResultItem> tickets;
	
	public int getIssueType() {
		return issueType;
	}
	
	public List<TicketResultItem> getTickets() {
		return tickets;
	}
	
	public void setIssueType(int issueType) {
		this.issueType = issueType;
	}
	
	public void setTickets(List<TicketResultItem> tickets) {
		this.tickets = tickets;
	}
}
