/*
 * Custom view drawn wholly in onDraw from three fields. animating chooses between the idle arrow
 * and a ring, and progress chooses between a filled arc and a spinning one. startAnimating and
 * setProgress both enter the ring state, and reset returns to the arrow. Each of these calls
 * invalidates so the change is drawn. The spinning arc keeps itself moving by asking for another
 * frame from each draw.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download button: an arrow over its word (the content description) while idle; once started, a ring that turns while it waits and fills with the
 * progress (0 to 100) it is given.
 */
public class ArrowDownloadButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private boolean animating;
    private int progress;
    private float turn;

    public ArrowDownloadButton(Context context) {
        this(context, null);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xFFFFFFFF);
        word.setColor(0xFFFFFFFF);
        word.setTextAlign(Paint.Align.CENTER);
    }

    /** Starts the turning ring, from no progress. */
    public void startAnimating() {
        animating = true;
        progress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        animating = true;
        // Clamped to 0..100, so 150 draws a full ring and -5 gives the spinner. A value of 0 also
        // shows the spinner rather than an empty arc.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Back to the idle arrow. */
    public void reset() {
        animating = false;
        progress = 0;
        invalidate();
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is reduced by the stroke width so the stroke stays inside the view; on a 100
        // x 80 view, r = 40 - 6 = 34.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - paint.getStrokeWidth();
        ring.set(cx - r, cy - r, cx + r, cy + r);
        if (!animating) {
            canvas.drawCircle(cx, cy, r, paint);
            canvas.drawLine(cx, cy - r * 0.6f, cx, cy + r * 0.2f, paint);
            canvas.drawLine(cx - r / 3, cy - r * 0.13f, cx, cy + r * 0.2f, paint);
            canvas.drawLine(cx + r / 3, cy - r * 0.13f, cx, cy + r * 0.2f, paint);
            if (getContentDescription() != null) {
                word.setTextSize(r / 3);
                canvas.drawText(getContentDescription().toString(), cx, cy + r * 0.6f, word);
            }
        } else if (progress > 0) {
            // Each percent is 3.6 degrees, starting at -90 (the top) and running clockwise; 25
            // draws a quarter ring to the right-hand side.
            canvas.drawArc(ring, -90f, progress * 3.6f, false, paint);
        } else {
            canvas.drawArc(ring, turn, 90f, false, paint);
            // Moves the 90-degree arc on by 10 degrees per frame and requests the next frame, so
            // it keeps turning until progress rises above 0 or reset is called.
            turn = (turn + 10f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
