package com.yy.ent.whistle.mobile.ui.widget.wheelview.adapters;

import android.content.Context;

/**
 * Wheel items taken from an array, shown by their text. prepare works out the texts once, before
 * the adapter is handed to the wheel.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    protected final Context context;
    private final T[] items;
    private CharSequence[] texts;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void prepare() {
        texts = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = textOf(items[i]);
        }
    }

    private static CharSequence textOf(Object item) {
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        return texts != null ? texts[index] : textOf(items[index]);
    }
}
