package com.dradanor.orunningplus.view.WheelView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.view.WheelView.adapter.WheelAdapter;
import com.dradanor.orunningplus.view.WheelView.listener.OnItemSelectedListener;

/**
 * A wheel of items drawn in rows around the current one, which is centred between two lines and drawn in the centre
 * colour; a drag turns it a row at a time (round and round when cyclic), and the listener hears the item it stops
 * at. The label follows each item, or only the centred one with isCenterLabel.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private boolean centerLabelOnly = true;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(0xFFD5D5D5);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        int count = adapter != null ? adapter.getItemsCount() : 0;
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, item));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabelOnly) {
        this.centerLabelOnly = centerLabelOnly;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel by rows (down the list for a positive count) and tells the listener. */
    public void scrollBy(int rows) {
        int count = adapter != null ? adapter.getItemsCount() : 0;
        if (count == 0) {
            return;
        }
        int item = currentItem + rows;
        currentItem = cyclic ? Math.floorMod(item, count) : Math.max(0, Math.min(count - 1, item));
        invalidate();
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    private float rowHeight() {
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int rows = Math.round(dragged / rowHeight());
                if (rows != 0) {
                    scrollBy(rows);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter != null ? adapter.getItemsCount() : 0;
        float row = rowHeight(), middle = getHeight() / 2f, x = getWidth() / 2f;
        canvas.drawLine(0, middle - row / 2, getWidth(), middle - row / 2, linePaint);
        canvas.drawLine(0, middle + row / 2, getWidth(), middle + row / 2, linePaint);
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2 && count > 0; offset++) {
            int item = currentItem + offset;
            if (cyclic) {
                item = Math.floorMod(item, count);
            } else if (item < 0 || item >= count) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(item));
            if (label != null && (offset == 0 || !centerLabelOnly)) {
                text = text + label;
            }
            textPaint.setColor(offset == 0 ? textColorCenter : textColorOut);
            canvas.drawText(text, x, middle + offset * row - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
