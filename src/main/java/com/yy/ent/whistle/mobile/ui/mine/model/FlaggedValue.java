/*
 * Wraps a value with a mutable flagged bit and a fresh bit that has no setter and so never changes
 * after construction. The one-argument constructor gives flagged false and fresh true, while new
 * FlaggedValue<>(v, 'a') gives flagged true and fresh false.
 */
package com.yy.ent.whistle.mobile.ui.mine.model;

/**
 * 
 * 带标记的值保存对象
 * 
 */
public final class FlaggedValue<T> {

    private boolean flagged;
    private T value;
    private boolean fresh = true;

	public FlaggedValue(T value) {
		super();
		this.value = value;
	}

	/**
	 * The byte and char parameters are ignored and serve only to pick the overload.
	 */
	private FlaggedValue(T value, byte none) {
		flagged = true;
		this.value = value;
	}

	/** 构造时置为已标记, 且fresh为false */
	public FlaggedValue(T value, char none) {
		this(value, (byte)0);
		fresh = false;
	}
    
	public final void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}
	public final boolean isFlagged() {
		return flagged;
	}
	public final T getValue() {
		return value;
	}
	
	/** 只有使用{@link #FlaggedValue(Object, char)}方式构造，该成员变量才会被赋false */
	public final boolean isFresh() {
		return fresh;
	}
}
