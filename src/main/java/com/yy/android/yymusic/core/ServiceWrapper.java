/*
 * Strategy for turning a service into the object that callers actually use.
 */
package com.yy.android.yymusic.core;

/**
 * 为服务生成代理
 */
public interface ServiceWrapper {
    public abstract Object wrap(CoreService targetService);
}
