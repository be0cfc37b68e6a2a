/*
 * Mutable holder exposing one ContextWrapper, given at construction, through a public field.
 */
package com.yy.ent.whistle.mobile.service;

import android.content.ContextWrapper;

/**
 * 持有一个ContextWrapper对象
 *
 */
public final class ContextHolder {
    public ContextWrapper wrapper;

    public ContextHolder(ContextWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
