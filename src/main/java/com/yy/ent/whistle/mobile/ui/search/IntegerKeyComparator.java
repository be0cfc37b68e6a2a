package com.yy.ent.whistle.mobile.ui.search;

import java.util.Comparator;

/**
 * Orders page-number keys in ascending order so results render page by page.
 */
final class IntegerKeyComparator implements Comparator {

    final SearchFragment fragment;

    IntegerKeyComparator(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(final Object paramT1, final Object paramT2) {
        return ((Integer) paramT1).compareTo((Integer) paramT2);
    }

}
