/*
 * Holds two volatile references, so a clear made on one thread is seen by others; UpdateTask
 * clears delegate at the end of run.
 */
package com.yy.appupdate.task;

import com.yy.update.UpdateCallback;

/**
 * 状态对象Holder类，用户在任务完成后及时的清除状态对象的引用，以及时回收内存
 */
public final class StateHolder implements UpdateCallback {

	volatile UpdateCallback delegate;

	volatile UpdateStateListener listener;

}
