package com.dradanor.orunningplus.view.WheelView.adapter;

/** The items a wheel turns through. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
