/*
 * Action bar handler for the music chooser: button 0 finishes only the fragment, while any other
 * id finishes the whole hosting activity.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ChooseMusicButtonListener implements ActionBarListener{

    final ChooseMyMusicFragment fragment;
    
    ChooseMusicButtonListener(ChooseMyMusicFragment chooseMyMusicFragment) {
        this.fragment = chooseMyMusicFragment;
    }

    @Override
    public void onActionClick(int btnId) {
        if (btnId == 0) {
            fragment.finish();
        } else {
            fragment.getActivity().finish();
        }

    }

}
