/*
 * Runnable that immediately pops the back stack of the name edit fragment's FragmentManager when
 * it runs.
 */
package com.yy.ent.whistle.mobile.ui.mine;

final class PopBackStackRunnable implements Runnable {

    final AccountNameEditFragment fragment;
    
    PopBackStackRunnable(AccountNameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getFragmentManager().popBackStackImmediate();
    }

}
