/*
 * Tab decorator for the music-group tab strip that keeps a reference to the owning fragment.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup;

import com.yy.ent.whistle.mobile.ui.widget.TabDecorator;

final class MusicGroupTabDecorator implements TabDecorator {

    final MusicGroupMainFragment fragment;

    MusicGroupTabDecorator(MusicGroupMainFragment fragment) {
        this.fragment = fragment;
    }

}
