/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.yy.ent.whistle.mobile.ui.pager;

final class PagerPlaceholder {
    
}
