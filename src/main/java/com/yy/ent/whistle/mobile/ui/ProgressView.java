/*
 * Contract for screens that can show and hide a progress indicator.
 */
package com.yy.ent.whistle.mobile.ui;

public interface ProgressView {
	void showProgress();
	
	void hideProgress();

}
