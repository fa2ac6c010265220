// Stand-in for MPAndroidChart's charts.LineChart (library not served here): draws each set of its line data
// as a line through its points (straight, stepped or smoothed as the set's mode says), with the fill and
// circles that the set asks for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = (int) Math.ceil(entries.size() * phaseX);
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            float baseY = py(getAxisLeft().getAxisMinimum());
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float x = px(e.getX());
                float y = baseY + (py(e.getY()) - baseY) * phaseY;
                if (i == 0) {
                    path.moveTo(x, y);
                    continue;
                }
                Entry prev = entries.get(i - 1);
                float prevX = px(prev.getX());
                float prevY = baseY + (py(prev.getY()) - baseY) * phaseY;
                switch (set.getMode()) {
                    case STEPPED:
                        path.lineTo(x, prevY);
                        path.lineTo(x, y);
                        break;
                    // Both bezier modes take the horizontal-bezier shape here, with control points
                    // at the x midpoint. MPAndroidChart's CUBIC_BEZIER shapes each curve from the
                    // neighbouring points and the set's cubic intensity.
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER:
                        float midX = (prevX + x) / 2f;
                        path.cubicTo(midX, prevY, midX, y, x, y);
                        break;
                    default:
                        path.lineTo(x, y);
                }
            }
            if (set.A) {
                Path fill = new Path(path);
                fill.lineTo(px(entries.get(count - 1).getX()), content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float x = px(e.getX());
                float y = baseY + (py(e.getY()) - baseY) * phaseY;
                if (set.I) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor(i));
                    // Circles are a fixed 3 dp solid dot here, with no hole. MPAndroidChart takes
                    // the set's circle radius and circle hole settings.
                    canvas.drawCircle(x, y, 3f * density, paint);
                }
                if (drawsValues(set)) {
                    textPaint.setTextSize(set.getValueTextSize() * density);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(set.getColor(i));
                    canvas.drawText(getAxisLeft().getValueFormatter().getFormattedValue(e.getY()), x,
                            y - 5f * density, textPaint);
                    textPaint.setTextSize(10f * density);
                }
            }
        }
    }
}
