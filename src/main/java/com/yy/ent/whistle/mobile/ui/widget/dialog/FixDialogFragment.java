package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Base of the app's dialogs. show commits without checking the host's saved state, so a dialog
 * asked for while the activity is being stopped (a load finishing late) shows instead of throwing
 * IllegalStateException.
 */
public class FixDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
