/*
 * Turns the photo-source choice from a dialog into an AppNavigator.takePhoto call for the account
 * fragment, with a different pair of request values for each choice.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.OnPhotoSourceListener;

final class AccountDialogListener implements OnPhotoSourceListener{

    final AccountFragment fragment;
    
    AccountDialogListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSourceSelected(int dialogId) {
        if (dialogId == 1) {
            AppNavigator.takePhoto(fragment.getActivity(), fragment, 2010,
                    2);
        } else {
            // Any dialog id other than 1 takes this branch.
            AppNavigator.takePhoto(fragment.getActivity(), fragment, 2011,
                    1);
        }
    }

}
