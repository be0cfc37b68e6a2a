/*
 * An OK/cancel callback that, on OK, receives the check box state through onConfirm.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

public interface CheckedCallback extends OkCancelCallback {
    void onConfirm(boolean isChecked);
}
