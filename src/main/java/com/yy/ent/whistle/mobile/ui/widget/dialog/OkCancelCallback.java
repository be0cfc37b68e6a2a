/*
 * Callback for AppDialog's OK/cancel dialogs. onCancelClick also fires when the dialog is
 * cancelled.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

public interface OkCancelCallback {

    void onOkClick();

    void onCancelClick();
}
