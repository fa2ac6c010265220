package com.dradanor.orunningplus.view.WheelView.listener;

/** Hears the item a wheel stops at. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
