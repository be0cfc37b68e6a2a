/*
 * Emptiness tests that take null as empty for collections, maps, arrays and text; the blank
 * variants add a whitespace check for text and equal isEmpty for collections.
 */
package com.yy.android.yymusic.util.collection;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections, maps, arrays and text.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isBlank(Collection<?> collection) {
        return isEmpty(collection);
    }

    /**
     * Empty or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // toString then trim, so chars up to U+0020 count as whitespace; e.g. " \t" is blank.
        return text == null || text.toString().trim().length() == 0;
    }
}
