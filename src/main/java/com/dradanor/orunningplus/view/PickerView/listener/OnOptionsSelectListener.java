package com.dradanor.orunningplus.view.PickerView.listener;

import android.view.View;

/** Hears the options confirmed in a picker: the index in each column (0 where a column is not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
