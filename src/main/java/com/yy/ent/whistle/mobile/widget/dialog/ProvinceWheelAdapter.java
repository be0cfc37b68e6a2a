/*
 * Feeds the province wheel from the array the dialog's provinceData holds at construction, so the
 * dialog must fill it before building this adapter.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.content.Context;

import com.yy.ent.whistle.mobile.ui.widget.wheelview.adapters.ArrayWheelAdapter;

/**
 * The province wheel's items: the dialog's provinces.
 */
final class ProvinceWheelAdapter extends ArrayWheelAdapter<String> {

    ProvinceWheelAdapter(ChooseCitiesDialog dialog, Context context) {
        super(context, dialog.provinceData);
    }
}
