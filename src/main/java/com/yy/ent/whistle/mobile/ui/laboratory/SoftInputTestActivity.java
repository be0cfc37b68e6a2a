/*
 * Opens an activity that only runs the base-class creation and sets no content view of its own.
 */
package com.yy.ent.whistle.mobile.ui.laboratory;

import android.os.Bundle;

import com.yy.ent.whistle.mobile.ui.BaseActivity;

public class SoftInputTestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
