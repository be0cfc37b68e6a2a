/*
 * Holds IDs for three array resources; declaration order differs from ID order.
 */
package com.fenbenor.android;

public final class R$array {
    public static final int actionbar_tab_titles=0x7f0b0001;
    
  	public static final int time_month_strs=0x7f0b0000;
  	/**
     * Item type.
     */
    public static final int mixed_item_type=0x7f0b0002;
  }
