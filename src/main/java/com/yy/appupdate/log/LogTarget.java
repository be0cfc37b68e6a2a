package com.yy.appupdate.log;

/**
 * Log目标接口，外部可以实现该接口并且替换默认的目标。
 * <p>
 * 如果业务线有实现了自己的Log体系，可以自己实现该接口，
 * 通过{@link AppLog#configure(String, LogTarget, com.yy.appupdate.task.ExecutorProvider)}
 * 方法设置替换掉默认的目标。
 * </p>
 */
public interface LogTarget {

	//不需要任何接口

}
