/*
 * Unchecked Android runtime exception that only passes its detail message to the superclass.
 */
package com.yy.android.yymusic.core.utils;

import android.util.AndroidRuntimeException;

/**
 * 客户端initialize未调用异常
 * 
 * 
 */
public final class InitNotCalledException extends AndroidRuntimeException {
	public InitNotCalledException(String detailMessage) {
		super(detailMessage);
	}
}
