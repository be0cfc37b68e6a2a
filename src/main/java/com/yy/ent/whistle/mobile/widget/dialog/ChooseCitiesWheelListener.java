package com.yy.ent.whistle.mobile.widget.dialog;

import com.yy.ent.whistle.mobile.ui.widget.wheelview.OnWheelChangedListener;
import com.yy.ent.whistle.mobile.ui.widget.wheelview.WheelView;

/**
 * Follows the province wheel: when a province is selected while the wheel is not being turned
 * (it was set), the city wheel is filled with its cities at once.
 */
final class ChooseCitiesWheelListener implements OnWheelChangedListener {

    final ChooseCitiesDialog dialog;
    final WheelView city;

    ChooseCitiesWheelListener(ChooseCitiesDialog dialog, WheelView city) {
        this.dialog = dialog;
        this.city = city;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!dialog.pickerReady) {
            dialog.updateCities(city, dialog.cityData, newValue);
        }
    }
}
