package com.yy.ent.whistle.mobile.ui.webview;

/**
 * Bit set of web page option flags.
 */
public final class FlagSet {
	private int flags;

	public FlagSet() {
		// default flags
		flags = 17;
	}

	public final void setFlags(int flag) {
		this.flags = flag;
	}

	public final boolean hasFlags(int flags) {
		// True only when every bit of the argument is set. With the default 17, hasFlags(1) and
		// hasFlags(17) are true, hasFlags(3) is false, and hasFlags(0) is always true.
		return (flags & this.flags) == flags;
	}
}
