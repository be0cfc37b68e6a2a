package com.yy.ent.whistle.mobile.widget;

import android.view.View;

/**
 * A header row of a HeaderGridView: the view shown across the grid's full width.
 */
final class HeaderItem {

    View view;
}
