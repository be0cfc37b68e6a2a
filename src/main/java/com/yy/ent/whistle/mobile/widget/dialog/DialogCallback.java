package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * The listener a ChooseGenderDialog waits for before it takes a choice.
 */
public interface DialogCallback {
}
