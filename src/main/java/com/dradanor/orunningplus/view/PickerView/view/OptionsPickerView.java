/*
 * Builds its whole view tree in code from an OptionsPickerBuilder: a full-screen dimmed
 * FrameLayout holding a bottom panel with a button bar and three WheelViews. show adds that
 * overlay to the decor view and dismiss removes it, so isShowing only checks for a parent.
 * setNPicker fills the wheels and hides the columns that have no list. submit reports only the
 * visible wheels, then dismisses.
 */
package com.dradanor.orunningplus.view.PickerView.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.view.PickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.PickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.WheelView.view.WheelView;

import java.util.List;

/**
 * A picker of one to three columns of options, shown at the bottom of the screen over a dimmed background: a bar
 * with cancel, title and submit, and a wheel per column. Submit tells the listener the index of each wheel; cancel or
 * a tap on the background closes it unchanged.
 */
public class OptionsPickerView {
    private final OptionsPickerBuilder options;
    private final ViewGroup decorView;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        Context context = options.context;
        // Without a decor view in the builder, the context is cast to Activity, so any other kind
        // of context throws ClassCastException here.
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        root = new FrameLayout(context);
        // An alpha of 0x60 is about 38 percent black. The root's click listener makes any tap
        // outside the panel dismiss the picker.
        root.setBackgroundColor(Color.argb(0x60, 0, 0, 0));
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        // Being clickable, the panel consumes taps on itself, so they never reach the root's
        // dismissing listener.
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(text(options.cancelText, options.cancelColor, v -> dismiss()));
        TextView title = text(options.titleText, options.titleColor, null);
        title.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the title fill the space between cancel and submit.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(text(options.submitText, options.submitColor, this::submit));
        panel.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(options.cyclic[i]);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].isCenterLabel(options.centerLabel);
            wheels[i].setTextColorCenter(options.textColorCenter);
            // The wheels share the width equally. A wheel set to GONE gives its share to the
            // others.
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(columns);
    }

    private TextView text(String text, int color, View.OnClickListener click) {
        TextView view = new TextView(options.context);
        // 16 dp of padding converted to pixels; at a density of 2 it is 32 px on each side.
        int padding = (int) (16 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setOnClickListener(click);
        return view;
    }

    /** The items of each column; a null list leaves its column out. */
    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(lists[i] != null ? View.VISIBLE : View.GONE);
            if (lists[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
            }
        }
        // Selections are applied after the adapters are set, using the builder's option1 to
        // option3 as they are at this moment.
        setSelectOptions(options.option1, options.option2);
        wheels[2].setCurrentItem(options.option3);
    }

    public void setSelectOptions(int option1, int option2) {
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(option2);
    }

    /** The wheel of a column (0 to 2). */
    public WheelView getWheel(int column) {
        return wheels[column];
    }

    public void show() {
        // A view that already has a parent cannot be added again, so this check stops a second
        // show from throwing.
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        // Removing a view that is not attached does nothing, so dismiss can safely be called more
        // than once.
        decorView.removeView(root);
    }

    private void submit(View v) {
        if (options.listener != null) {
            // The listener runs before dismiss, while the overlay is still attached.
            options.listener.onOptionsSelect(value(0), value(1), value(2), v);
        }
        dismiss();
    }

    private int value(int column) {
        // A hidden column reports 0, so a picker with a list only in the first column reports (i,
        // 0, 0).
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getCurrentItem() : 0;
    }
}
