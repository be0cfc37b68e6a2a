/*
 * Null-safe text tests and joins: null counts as empty and as blank, equals treats two nulls as
 * equal, and both joins return null for a null input.
 */
package com.yy.android.yymusic.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Null-safe text checks and joins.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Empty or only whitespace.
     */
    public static boolean isBlank(String text) {
        // trim drops every char up to U+0020, so control characters count as whitespace too; e.g.
        // " \t" is blank.
        return text == null || text.trim().length() == 0;
    }

    /**
     * True when no element is empty.
     */
    public static boolean isAllNotEmpty(CharSequence[] texts) {
        // A null array fails the test, but an empty array passes because no element is empty.
        if (texts == null) {
            return false;
        }
        for (CharSequence text : texts) {
            if (isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String join(String[] parts, String separator) {
        return parts == null ? null : join(Arrays.asList(parts), separator);
    }

    public static String join(Collection<?> parts, String separator) {
        if (parts == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = parts.iterator();
        // The separator goes only between elements, so ["a","b","c"] with "," gives "a,b,c" and an
        // empty collection gives ""; null elements and a null separator are appended as "null".
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static String arrayToString(Object[] values) {
        // A null array gives the text "null".
        return Arrays.toString(values);
    }
}
