package com.yy.ent.whistle.mobile.widget.dialog;

import com.yy.ent.whistle.mobile.ui.widget.wheelview.OnWheelScrollListener;
import com.yy.ent.whistle.mobile.ui.widget.wheelview.WheelView;

/**
 * While the province wheel is being turned the city wheel is left alone; once it settles, the
 * city wheel is filled with the cities of the province it settled on.
 */
final class ChooseCitiesScrollListener implements OnWheelScrollListener {

    final ChooseCitiesDialog dialog;
    final WheelView city;
    final WheelView province;

    ChooseCitiesScrollListener(ChooseCitiesDialog dialog, WheelView city, WheelView province) {
        this.dialog = dialog;
        this.city = city;
        this.province = province;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        dialog.pickerReady = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        dialog.pickerReady = false;
        dialog.updateCities(city, dialog.cityData, province.getCurrentItem());
    }
}
