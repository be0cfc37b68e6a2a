/*
 * Orders the fragment's result pages by ascending page number; the stored fragment reference plays
 * no part in compare.
 */
package com.yy.ent.whistle.mobile.ui.search;

import java.util.Comparator;

final class IntegerKeyComparator implements Comparator {

    final SearchFragment fragment;

    IntegerKeyComparator(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        return ((Integer) first).compareTo((Integer) second);
    }

}
