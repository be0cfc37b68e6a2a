/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

public interface SbkAddSongsListener {
}
