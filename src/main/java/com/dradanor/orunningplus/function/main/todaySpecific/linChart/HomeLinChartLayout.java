/*
 * Builds a vertical stack of HomeLinChartView rows, one for each SleepLineChartData entry, sized
 * from a width the caller supplies. setData stores the list, width and style and removes the old
 * rows. buildCharts then creates and adds the new rows, so call setData first and buildCharts
 * after it to show fresh data. The single-argument constructor sets vertical orientation and calls
 * buildCharts while data is still null, so it adds no rows.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.view.LinChart.SleepLineChartData;

import java.util.List;

public final class HomeLinChartLayout extends LinearLayout {
	public List<SleepLineChartData> data;
	public int width;
	public int style;

	/**
	 * Measures the bounds of the letter "M" at a text size of density × 3 px, rounded, and returns
	 * {width, height} in pixels.
	 */
	private final int[] getTextWH() {
		int[] twoIntArray = new int[2];
		Rect rect = new Rect();
		Paint pnt = new Paint();
		Context context = getContext();
		Resources resources = context.getResources();
		pnt.setTextSize((int) (resources.getDisplayMetrics().density * 3 + 0.5f));
		pnt.getTextBounds("M", 0, 1, rect);
		int maxLength = rect.width();
		int height = rect.height();
		twoIntArray[0] = maxLength;
		twoIntArray[1] = height;
		return twoIntArray;
	}

	public final void buildCharts() {
		if (this.data != null) {
			if (!this.data.isEmpty()) {
				// Sets a floor for the longest sleep-latency length, so latency strings of up to
				// 10 characters leave the value at 10.
				int maxLines = 10;
				int sleepLatency;
				if (style == 0) {
					// longest sleep latency text, currently not used for the layout
					sleepLatency = maxLines;
					for (SleepLineChartData lineChartBean : data) {
						if (!TextUtils.isEmpty(lineChartBean.getSleepLatency())) {
							String sleepLatency1 = lineChartBean.getSleepLatency();
							if (sleepLatency >= sleepLatency1.length()) {
							} else {
								sleepLatency = lineChartBean.getSleepLatency().length();
							}
						}
					}
					int charWidth = getTextWH()[0];
					float density = getContext().getResources().getDisplayMetrics().density;
				}

				// Example at width 1080 and density 3: the chart width is 880, the row width is
				// 1080 − 30 = 1050 and the row height is (int)(96.5) = 96.
				int bar_width = width - 200;
				int tv_sleep_info_cn2 = width - (int) (getContext().getResources().getDisplayMetrics().density * 10 + 0.5f);
				int bar_height = (int) (32 * getContext().getResources().getDisplayMetrics().density + 0.5f);
				// Every row except a style-1 first row shares this one params object, with weight
				// 1 and centered gravity.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tv_sleep_info_cn2, bar_height, 1.0f);
				params.gravity = Gravity.CENTER;
				for (int i = 0, len = data.size(); i < len; i++) {
					SleepLineChartData bmiData = data.get(i);
					HomeLinChartView lineChartView = new HomeLinChartView(getContext());

					// chart heights and offsets scale with the bar width
					float scale = bar_width;
					lineChartView.chartWidth = scale;
					lineChartView.mChartH1 = 0.0f * scale;
					float chartH2 = lineChartView.mChartH2 = 0.14f * scale;
					lineChartView.mChartH3 = scale * 0.21f;
					// With a chart width of 880, H2 ≈ 123.2, H3 ≈ 184.8, both top offsets are 44
					// and the third top equals H2.
					lineChartView.mChartTop2 = lineChartView.mChartTop1 = scale * 0.05f;
					lineChartView.mChartTop3 = chartH2;
					lineChartView.sleepData = bmiData;
					lineChartView.postInvalidate();

					// In style 1 the first row is 40 dp tall instead of 32 dp, which is 120 px at
					// density 3.
					if (i == 0 && style == 1) {
						int tv_setting3 = width - (int) (getContext().getResources().getDisplayMetrics().density * 10 + 0.5f);
						int ttv_Publis4 = (int) (40 * getContext().getResources().getDisplayMetrics().density + 0.5f);
						LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(tv_setting3, ttv_Publis4, 1.0f);
						params1.gravity = Gravity.CENTER;
						addView(lineChartView, params1);
					} else {
						addView(lineChartView, params);
					}
				}
			}
		}
	}

	public HomeLinChartLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeLinChartLayout(Context context) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		buildCharts();

	}

	public HomeLinChartLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * This does not rebuild the rows, so buildCharts must follow. Removing all views here stops
	 * repeated builds from stacking duplicate rows.
	 */
	public final void setData(List<SleepLineChartData> data, int maxWidth, int style) {
		this.data = data;
		width = maxWidth;
		this.style = style;
		removeAllViews();
	}
}
