/*
 * Shows a title-less menu for one comment, with a transparent window background and three rows:
 * reply, copy, and a third row that deletes the user's own comment or reports someone else's. Each
 * row gets its own listener that holds this fragment. The listener reads menuCallback, calls the
 * matching CommentMenuCallback method when it is set, and then dismisses the menu. Only
 * newInstance sets the callback and the ownership flag.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class DialogFragmentCommentMenu extends FixDialogFragment {

	private TextView ownComment, copyItem, deleteItem;

	private boolean isOwnComment;

	/**
	 * Read directly by the row listeners. When it is null, a row only closes the menu.
	 */
	CommentMenuCallback menuCallback;

	/**
	 * Use this instead of the constructor. The two fields it sets decide what the third row does
	 * and where choices go. Neither field is saved with the fragment state.
	 */
	public static DialogFragmentCommentMenu newInstance(boolean isOwnComment, CommentMenuCallback callback) {
		DialogFragmentCommentMenu fragment = new DialogFragmentCommentMenu();
		fragment.menuCallback = callback;
		fragment.isOwnComment = isOwnComment;
		return fragment;
	}
	
	/**
	 * One restored after the screen turned no longer holds its comment and its callback, so it closes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			dismissAllowingStateLoss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity(), getTheme());
		// A window feature must be requested before content is set, so the title is dropped here,
		// while the dialog is being built.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_edit_comments, container, false);

		ownComment = (TextView) v.findViewById(R.id.reply_item);
		ownComment.setOnClickListener(new ReplyClickListener(this));
		
		copyItem = (TextView) v.findViewById(R.id.copy_item);
		copyItem.setOnClickListener(new CopyClickListener(this));

		deleteItem = (TextView) v.findViewById(R.id.delete_item);
		// For another user's comment, the same view becomes a report row: its text is replaced and
		// ReportClickListener goes in place of DeleteClickListener.
		if (isOwnComment) {
			deleteItem.setOnClickListener(new DeleteClickListener(this));
		} else {
			deleteItem.setText(R.string.report_comment_item);
			deleteItem.setOnClickListener(new ReportClickListener(this));
		}

		return v;
	}
}
