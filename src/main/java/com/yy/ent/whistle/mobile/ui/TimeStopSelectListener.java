/*
 * Handles a pick in the sleep timer dialog: it saves the chosen index in SettingsConfig, starts
 * the play service's countdown, and then closes the dialog it was given.
 */
package com.yy.ent.whistle.mobile.ui;

import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.widget.dialog.OnChoiceListener;
import com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog;

final class TimeStopSelectListener implements OnChoiceListener {
    final OptionsItemHandler outer;
    /**
     * Held so the listener can close the same dialog that produced the choice.
     */
    final SimpleListDialog dialog;

    TimeStopSelectListener(OptionsItemHandler optionsItemHandler,
	    SimpleListDialog dialog) {
	this.outer = optionsItemHandler;
	this.dialog = dialog;
    }

    @Override
    public final void onSelected(int index) {
	SettingsConfig.putTimeStop(index);
	PlayServiceController.playService.startCountDownStop();
	dialog.dismiss();
    }
}
