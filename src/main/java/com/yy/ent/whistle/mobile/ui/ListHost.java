package com.yy.ent.whistle.mobile.ui;

/**
 * A page that hosts a list whose rows run their own loaders through it (as the song book pickers
 * do); every BaseFragment is one.
 */
public interface ListHost extends LoaderController {
}
