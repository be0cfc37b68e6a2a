/*
 * Reports a tap on a subject card to the adapter's listener, passing the adapter's group. Both are
 * read at tap time, and while the listener is null the tap is dropped.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;

final class GroupSubjectClickListener implements View.OnClickListener {
	final GroupSubjectAdapter outer;

	GroupSubjectClickListener(GroupSubjectAdapter adapter) {
		this.outer = adapter;
	}

	@Override
	public final void onClick(View view) {
		if (this.outer.listener != null) {
			this.outer.listener.onItemClick(this.outer.group);
		}
	}
}
