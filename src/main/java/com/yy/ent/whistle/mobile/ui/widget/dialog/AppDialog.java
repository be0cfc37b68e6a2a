/*
 * Wraps one Android Dialog made by a shared AlertDialog.Builder and shows it as one of three
 * kinds: an OK/cancel prompt with an optional check box, a row of custom buttons, or a progress
 * message. Each show method first checks that the context is a live, top activity with a window.
 * It then hides any dialog already showing, builds a new one and fills its window with a layout.
 * The listeners read the package-visible dialog and sureCheckBox fields to dismiss the current
 * dialog and report the check box state.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.ActivityUtil;
import com.yy.ent.whistle.mobile.framework.R;

/**
 * Use dialog in app
 *
 */
public final class AppDialog {
    /**
     * Holds the current dialog, which each show call replaces. Listeners reach it through this
     * field, so they always dismiss the latest one.
     */
    Dialog dialog;
    private Context context;
    private AlertDialog.Builder builder;
    /**
     * Set by showOkCancelWithCheck even when the check box row is hidden. OkClickListener reads it
     * for a CheckedCallback.
     */
    CheckBox sureCheckBox;
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    private boolean recreateDialog = true;
    private int state = 0;

    public AppDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        // Created up front so that isShowing, hide and the first show call have a non-null dialog
        // to work with.
        dialog = builder.create();
    }

    /**
     * Runs four checks in order: a context exists, the current dialog has a window, the activity
     * is not destroyed, and it is the top activity. The first failure is logged and makes the
     * result false. The context is cast to Activity for the last two checks.
     */
    private boolean isActivityValid() {
        boolean valid = true;
        if (context == null) {
            Logger2.warn(this, "Fragment " + this + " not attached to Activity");
            valid = false;
        } else if (dialog != null && dialog.getWindow() == null) {
            Logger2.warn(this, "window null");
            valid = false;
        } else if (!ActivityUtil.isNotDestroyed((Activity) context)) {
            Logger2.warn(this, "activity is isDestroyed");
            valid = false;
        } else if (!ActivityUtil.isTopActivity((Activity) context)) {
            // to avoid activity is not top
            Logger2.warn(this, "activity is not top one.");
            valid = false;
        }
        return valid;
    }

    public final void dismiss() {
        // Dismissing happens only when every check in isActivityValid passes.
        if (isActivityValid() && dialog != null) {
            dialog.dismiss();
        }
    }

    public final void showMessage(String message) {
        // Uses the cancelable field, which starts true and is not changed in this class.
        showProgressDialog(message, cancelable);
    }


    public final void showOkCancel(String message, String okButtonTitle,
                                   String cancelButtonTitle, boolean cancelable,
                                   OkCancelCallback callback) {

        showOkCancelWithCheck(message, okButtonTitle, cancelButtonTitle, cancelable, null, callback);
    }

    public final void showOkCancelWithCheck(final String message, final String okButtonTitle,
                                            final String cancelButtonTitle, final boolean cancelable, final String checkBoxTitle,
                                            final OkCancelCallback callback) {

        if (!isActivityValid()) {
            Logger2.info(this, "showOkCancelDialog ActivityInvalid");
            return;
        }
        //Hide dialog if currently showing.
        if (dialog.isShowing()) {
            dialog.hide();
        }

        // A fresh dialog from the same builder replaces the field. The previous one was only
        // hidden, not dismissed.
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // Shown before its content is set, because AlertDialog installs its own content when first
        // shown. Setting the custom layout afterwards keeps that layout in place.
        dialog.show();
        // The back key or an outside touch reaches the callback's onCancelClick through
        // CancelListener.
        dialog.setOnCancelListener(new CancelListener(this, callback));

        final Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);
        final TextView tv = (TextView) window.findViewById(R.id.message);
        tv.setText(message);
        final TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okButtonTitle);
        okButton.setOnClickListener(new OkClickListener(this, callback));

        final TextView cancelButton = (TextView) window.findViewById(R.id.btn_cancel);
        cancelButton.setText(cancelButtonTitle);
        cancelButton.setOnClickListener(new CancelClickListener(this, callback));


        // A null title hides the check box row, but the box itself is still looked up below.
        if (checkBoxTitle == null) {
            window.findViewById(R.id.sure_layout).setVisibility(View.GONE);
        } else {
            final TextView sureText = (TextView) window.findViewById(R.id.sure_message);
            sureText.setText(checkBoxTitle);
        }
        sureCheckBox = (CheckBox) window.findViewById(R.id.sure_checked);
    }


    public final void showButtonsDialog(final String title, final String message,
                                        final String[] buttons, final View.OnClickListener listener) {
        if (!isActivityValid()) {
            Logger2.info(this, "showOkCancelDialog ActivityInvalid");
            return;
        }
        //Hide dialog if currently showing.
        if (dialog.isShowing()) {
            dialog.hide();
        }

        dialog = builder.create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_custom_button_dialog);

        final LinearLayout layout = (LinearLayout) window.findViewById(R.id.bottom_button_layout);

        // Each button gets weight 1 and its index as its tag, so the shared listener can tell
        // which one was tapped from getTag. For example, three titles give tags 0, 1 and 2.
        for (int i = 0; i < buttons.length; i++) {
            final TextView bt = new TextView(context);
            final LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            ip.weight = 1;
            bt.setLayoutParams(ip);

            bt.setOnClickListener(listener);
            bt.setTag(i);
            bt.setText(buttons[i]);
            bt.setGravity(Gravity.CENTER);
            layout.addView(bt);
            // A 2-pixel divider goes between buttons only, so three buttons get two dividers.
            if (i < buttons.length - 1) {
                final View v = new View(context);
                v.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
                v.setBackgroundColor(context.getResources().getColor(R.color.custom_dialog_color));
                layout.addView(v);
            }
        }
        ((TextView) window.findViewById(R.id.message)).setText(message);
        ((TextView) window.findViewById(R.id.dialog_title)).setText(title);
    }

    public final void showProgressDialog(final String message, final boolean cancelable) {
        if (!isActivityValid()) {
            Logger2.info(this, "showProgressDialog ActivityInvalid");
            return;
        }

        //Hide dialog if currently showing.
        if (dialog.isShowing()) {
            dialog.hide();
        }

        // recreateDialog starts true and is not changed in this class, so a new dialog is built on
        // each call.
        if (recreateDialog) {
            dialog = builder.create();
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        // Set after show so that the progress layout replaces the built-in alert content.
        dialog.setContentView(R.layout.layout_progress_dialog);
        TextView tipText = (TextView) dialog.findViewById(R.id.tv_tip);
        tipText.setText(message);
    }

    public final boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public final void hide() {
        if (dialog != null) {
            dialog.hide();
        }
    }
}
