package com.dradanor.orunningplus.view.scrollPickerView;

import android.view.View;

/**
 * The item view of a scroll picker: its layout, how an entry is bound into it (null for the empty slots
 * at the ends), and how it shows being the selected one.
 */
public interface IViewProvider {
    int resLayout();

    void onBindView(View view, Object itemData);

    void updateView(View itemView, boolean isSelected);
}
