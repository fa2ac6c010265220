/*
 * Mutable holder of a picker's texts, colours, initial selections and per-column settings. It is
 * filled by chained setters that each store a value and return this. build passes the builder
 * itself to OptionsPickerView, which reads most of these public fields in its constructor. Most
 * changes made after build therefore have no effect. The exception is option1 to option3, which
 * the view reads when setNPicker fills the wheels.
 */
package com.dradanor.orunningplus.view.PickerView.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.PickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.PickerView.view.OptionsPickerView;

/** Sets up an options picker (up to three wheels) before it is built. */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    /**
     * Null unless set. The picker then uses the activity's content view, which requires context to
     * be an Activity.
     */
    public ViewGroup decorView;
    public String titleText = "";
    public String submitText = "OK";
    public String cancelText = "Cancel";
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = 0xFFFFFFFF;
    public int textColorCenter = 0xFF2A2A2A;
    /**
     * Initial indices of the three columns, 0 by default; OptionsPickerView applies them in
     * setNPicker.
     */
    public int option1;
    public int option2;
    public int option3;
    /**
     * One entry per column, indices 0 to 2. Wheels are not cyclic by default, and labels default
     * to null.
     */
    public final boolean[] cyclic = new boolean[3];
    public final String[] labels = new String[3];
    public boolean centerLabel = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** Where the picker is shown: a view group of the screen (by default the screen's content). */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    /**
     * Sets the first two columns together and leaves option3 as it was.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
        return this;
    }

    /** The unit shown after each column's items (null for none). */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        labels[0] = label1;
        labels[1] = label2;
        labels[2] = label3;
        return this;
    }

    /** Whether the labels follow the centred items only. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /**
     * Each call makes a new view with its own overlay. Every view built keeps reading this same
     * builder, so a reused builder's later values reach the views that read them after the change.
     */
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
