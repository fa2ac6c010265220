package com.dradanor.orunningplus.view.scrollPickerView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.scrollPickerView.adapter.ScrollPickerAdapter;

import app.main.core.util.ThemeColorHelper;

/**
 * A horizontal scroll picker: the entries of its ScrollPickerAdapter scroll sideways and settle with one at
 * the centre, which becomes the selected one; the adapter's listener hears of each new selection (also the
 * first one, once the picker is laid out).
 */
public class ScrollPickerHorizontalView extends RecyclerView {
    private final Paint linePaint = new Paint();
    private int selectedPosition = NO_POSITION;

    public ScrollPickerHorizontalView(Context context) {
        this(context, null);
    }

    public ScrollPickerHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
        linePaint.setStrokeWidth(2);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        selectedPosition = NO_POSITION;
        if (adapter instanceof ScrollPickerAdapter) {
            scrollToPosition(((ScrollPickerAdapter<?>) adapter).getSelectedItemOffset());
        }
    }

    /** Brings the entry at this index of the data list to the centre. */
    @Override
    public void scrollToPosition(int position) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            super.scrollToPosition(position);
        }
    }

    /** The entries take their share of the new size. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        reportSelection();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            reportSelection();
        }
    }

    /** Marks the centre entry selected and the others not, and reports it when it has changed. */
    private void reportSelection() {
        if (!(getAdapter() instanceof ScrollPickerAdapter) || getChildCount() == 0) {
            return;
        }
        ScrollPickerAdapter<?> adapter = (ScrollPickerAdapter<?>) getAdapter();
        int centre = getWidth() / 2;
        View selected = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (selected == null || Math.abs((child.getLeft() + child.getRight()) / 2 - centre)
                    < Math.abs((selected.getLeft() + selected.getRight()) / 2 - centre)) {
                selected = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            adapter.updateView(getChildAt(i), getChildAt(i) == selected);
        }
        int position = getChildAdapterPosition(selected);
        if (position != selectedPosition) {
            selectedPosition = position;
            adapter.onScrolled(selected);
        }
    }

    /** The lines on each side of the centre slot, in the adapter's divide-line colour. */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getAdapter() instanceof ScrollPickerAdapter) {
            ScrollPickerAdapter<?> adapter = (ScrollPickerAdapter<?>) getAdapter();
            if (adapter.getDivideLineColor() != null) {
                linePaint.setColor(ThemeColorHelper.Companion.parseColor(adapter.getDivideLineColor()));
                int slot = getWidth() / adapter.getVisibleItemNumber();
                int left = (getWidth() - slot) / 2;
                canvas.drawLine(left, 0, left, getHeight(), linePaint);
                canvas.drawLine(left + slot, 0, left + slot, getHeight(), linePaint);
            }
        }
    }
}
