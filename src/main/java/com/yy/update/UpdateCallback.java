/*
 * Empty interface used as the handle type that UpdateManager.newTask returns and checkUpdate
 * accepts.
 */
package com.yy.update;

public interface UpdateCallback {
}
