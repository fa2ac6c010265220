/*
 * Shows one day of body temperature readings as a list and a line chart, with the highest, lowest
 * and average values. initView reads the day from the TodayDate extra and sets up the list adapter
 * and the date picker listener. It also applies the theme colors. initData creates a
 * TempPresenterImpl, attaches this activity as its view and asks it for that day's readings. The
 * presenter answers through showTemps, which refills the adapter and rebuilds chartEntries, and
 * through showSummary, which fills the summary text. Choosing another date reloads through the
 * same presenter, and onDestroy detaches it.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.view.DateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.main.core.ViewIds;
import app.main.core.function.details.temp.TempAxisFormatter;
import app.main.core.function.details.temp.TempPresenter;
import app.main.core.function.details.temp.TempPresenterImpl;
import app.main.core.function.details.temp.TempView;
import app.util.AppLogger;
import app.main.core.util.ColorUtils;
import app.core.main.util.DateFormatter;
import app.main.core.util.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The TempView methods showTemps and showSummary are how loaded data reaches this screen.
 */
public final class TempDetailsActivity extends BaseActivity implements TempView {

    /**
     * Set in initData; the date listener and onDestroy both call through it.
     */
    public TempPresenter presenter;

    /**
     * The day whose readings are shown. It is replaced from the TodayDate extra in initView and
     * again on each date change.
     */
    public Date currentDate = new Date();

    /**
     * An empty starting list for the adapter; showTemps later gives the adapter the presenter's
     * list instead.
     */
    public List<TempBean> temps = new ArrayList();

    public TempAdapter adapter;

    /**
     * Chart points, rebuilt on every showTemps call: x is the scaled time of day and y is the
     * reading.
     */
    public List<Entry> chartEntries = new ArrayList();

    /**
     * Maps view ids to views so repeated lookups skip findViewById; it is created on first use.
     */
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = _$_findViewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null)
            _$_findViewCache = new HashMap();
        // A null lookup result is stored too, but get returning null counts as a miss, so such ids
        // are searched again on each call.
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_details;
    }

    @Override
    public void initData() {

        // The presenter is attached before loadTemps so its results have a view to reach.
        TempPresenterImpl presenterImpl = new TempPresenterImpl();
        presenter = presenterImpl;
        presenterImpl.attachView(this);

        // Uses currentDate as it stands; if initView has not run yet, this is still the activity's
        // creation time, not the TodayDate extra.
        presenter.loadTemps(currentDate);
    }

    @Override
    public void initView() {

        // The TodayDate extra holds epoch milliseconds; when it is missing, the current time is
        // used, so the screen opens on today.
        this.currentDate = new Date(getIntent().getLongExtra("TodayDate", (new Date()).getTime()));
        ((DateSelectView) _$_findCachedViewById(ViewIds.dsv_day)).setDayTime(this.currentDate);

        String log = " currDate  " + this.currentDate;
        AppLogger.logger.log(log);

        String string = getString(R.string.body_temperature);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.body_temperature)");
        // The title text comes from the body_temperature string and is checked for null before
        // initToolbar gets it.
        initToolbar(string, true);

        RecyclerView rv_Temp = (RecyclerView) _$_findCachedViewById(ViewIds.rv_Temp);
        Intrinsics.checkNotNullExpressionValue(rv_Temp, "rv_Temp");
        rv_Temp.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts over the empty temps list and gets rows only when the presenter calls
        // showTemps.
        this.adapter = new TempAdapter(R.layout.item_temp, this.temps);

        TempAdapter tempAdapter = this.adapter;
        if (tempAdapter != null) {
            tempAdapter.openLoadAnimation(4);
        }

        RecyclerView rv_Temp2 = (RecyclerView) _$_findCachedViewById(ViewIds.rv_Temp);
        Intrinsics.checkNotNullExpressionValue(rv_Temp2, "rv_Temp");
        rv_Temp2.setAdapter(this.adapter);

        ((DateSelectView) _$_findCachedViewById(ViewIds.dsv_day)).setListener( new DateSelectView.onDateChageListener() {

            @Override
            public void OnChage(Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                // Each picked date replaces currentDate and reloads through the presenter, so
                // initData must already have set presenter.
                currentDate = (date);
                presenter.loadTemps(currentDate);
            }
        });

        DataColorBean themeColor = getThemeColor();
        // Background, toolbar and summary colors are applied only when the theme defines a nav
        // background color. The other color fields go to CardColorHelper.parseColor as they are,
        // nulls included.
        if ((themeColor != null ? themeColor.getNavBackColor() : null) != null) {
            LinearLayout ll_temp_bgk = (LinearLayout) _$_findCachedViewById(ViewIds.ll_temp_bgk);


            ColorUtils.CardColorHelper cardColorHelper = ColorUtils.cardColorHelper;

            DataColorBean themeColor1 = getThemeColor();
            ll_temp_bgk.setBackgroundColor(cardColorHelper.parseColor(themeColor1 != null ? themeColor1.getNavBackColor() : null));


            ToolbarTextView toolbar_title = (ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title);

            DataColorBean themeColor2 = getThemeColor();
            toolbar_title.setTextColor(cardColorHelper.parseColor(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));


            RelativeLayout toolbar = (RelativeLayout) _$_findCachedViewById(ViewIds.toolbar);

            DataColorBean themeColor3 = getThemeColor();
            toolbar.setBackgroundColor(cardColorHelper.parseColor(themeColor3 != null ? themeColor3.getNavBackColor() : null));

            DateSelectView dsv_day = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            Intrinsics.checkNotNullExpressionValue(dsv_day, "dsv_day");


            // The today and time labels live inside DateSelectView's own layout, so they are found
            // through dsv_day rather than the activity's cache.
            ThemeTextView tv_date_switch_today = (ThemeTextView) dsv_day.findViewById(ViewIds.tv_date_switch_today);

            DataColorBean themeColor4 = getThemeColor();
            tv_date_switch_today.setTextColor(cardColorHelper.parseColor(themeColor4 != null ? themeColor4.getNavTextColor() : null));


            DateSelectView dsv_day2 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            Intrinsics.checkNotNullExpressionValue(dsv_day2, "dsv_day");


            ThemeTextView tv_date_switch_time = (ThemeTextView) dsv_day2.findViewById(ViewIds.tv_date_switch_time);

            DataColorBean themeColor5 = getThemeColor();
            tv_date_switch_time.setTextColor(cardColorHelper.parseColor(themeColor5 != null ? themeColor5.getNavTextColor() : null));


            // In the summary block, the two time views, the avg2 label and the body temperature
            // title take the global text color. The lowest and highest values, their "2" labels
            // and the average value take the gray text color.
            ThemeTextView tv_temp_lowest2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_lowest2);

            DataColorBean themeColor6 = getThemeColor();
            tv_temp_lowest2.setTextColor(cardColorHelper.parseColor(themeColor6 != null ? themeColor6.getGrayTextColor() : null));


            ThemeTextView tv_temp_lowest_time = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_lowest_time);

            DataColorBean themeColor7 = getThemeColor();
            tv_temp_lowest_time.setTextColor(cardColorHelper.parseColor(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));


            ThemeTextView tv_temp_lowest = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_lowest);

            DataColorBean themeColor8 = getThemeColor();
            tv_temp_lowest.setTextColor(cardColorHelper.parseColor(themeColor8 != null ? themeColor8.getGrayTextColor() : null));


            ThemeTextView tv_temp_highest2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_highest2);

            DataColorBean themeColor9 = getThemeColor();
            tv_temp_highest2.setTextColor(cardColorHelper.parseColor(themeColor9 != null ? themeColor9.getGrayTextColor() : null));


            ThemeTextView tv_temp_highest = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_highest);

            DataColorBean themeColor10 = getThemeColor();
            tv_temp_highest.setTextColor(cardColorHelper.parseColor(themeColor10 != null ? themeColor10.getGrayTextColor() : null));


            ThemeTextView tv_temp_highest_time = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_highest_time);

            DataColorBean themeColor11 = getThemeColor();
            tv_temp_highest_time.setTextColor(cardColorHelper.parseColor(themeColor11 != null ? themeColor11.getGlobalTextColor() : null));


            ThemeTextView tv_temp_avg2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_avg2);

            DataColorBean themeColor12 = getThemeColor();
            tv_temp_avg2.setTextColor(cardColorHelper.parseColor(themeColor12 != null ? themeColor12.getGlobalTextColor() : null));


            ThemeTextView tv_temp_avg = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_avg);

            DataColorBean themeColor13 = getThemeColor();
            tv_temp_avg.setTextColor(cardColorHelper.parseColor(themeColor13 != null ? themeColor13.getGrayTextColor() : null));


            ThemeTextView tv_body_temp = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_body_temp);

            DataColorBean themeColor14 = getThemeColor();
            tv_body_temp.setTextColor(cardColorHelper.parseColor(themeColor14 != null ? themeColor14.getGlobalTextColor() : null));
        }

        DataColorBean themeColor2 = getThemeColor();
        // Icons are tinted only when the theme has a nav image color and its name is not "white";
        // under the white theme the back and date arrows keep their layout colors.
        if ((themeColor2 != null ? themeColor2.getNavImageColor() : null) != null) {

            DataColorBean themeColor3 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor3 != null ? themeColor3.getThemeName() : null, "white")) {
                ImageView iv_back = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
                DataColorBean themeColor4 = getThemeColor();
                String navImageColor = themeColor4 != null ? themeColor4.getNavImageColor() : null;
                int textColor = Color.WHITE;
                // An empty string falls back to white; any other value must parse as
                // a color.
                iv_back.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                        ? textColor : Color.parseColor(navImageColor));

                DateSelectView dsv_day = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
                Intrinsics.checkNotNullExpressionValue(dsv_day, "dsv_day");
                // The previous and next date arrows get the same color as the back arrow.
                CircleImageView img_date_previous = (CircleImageView) dsv_day.findViewById(ViewIds.img_date_previous);
                DataColorBean themeColor5 = getThemeColor();
                String previousColor = themeColor5 != null ? themeColor5.getNavImageColor() : null;
                img_date_previous.setColorFilter(Intrinsics.areEqual(previousColor, "") && TextUtils.isEmpty(previousColor)
                        ? textColor : Color.parseColor(previousColor));

                DateSelectView dsv_day2 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
                Intrinsics.checkNotNullExpressionValue(dsv_day2, "dsv_day");
                CircleImageView img_date_next = (CircleImageView) dsv_day2.findViewById(ViewIds.img_date_next);
                DataColorBean themeColor6 = getThemeColor();
                String nextColor = themeColor6 != null ? themeColor6.getNavImageColor() : null;
                img_date_next.setColorFilter(Intrinsics.areEqual(nextColor, "") && TextUtils.isEmpty(nextColor)
                        ? textColor : Color.parseColor(nextColor));
            }
        }

    }

    @Override
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
        // Clicks need no handling here; the only effect is a null check on v.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public void showSummary(String maxTemp, String maxTime, String minTemp, String minTime, String avgTemp) {
        // All five strings must be non-null. They are shown exactly as given, with no unit
        // conversion here, so the presenter supplies finished text.
        Intrinsics.checkNotNullParameter(maxTemp, "maxTemp");
        Intrinsics.checkNotNullParameter(maxTime, "maxTime");
        Intrinsics.checkNotNullParameter(minTemp, "minTemp");
        Intrinsics.checkNotNullParameter(minTime, "minTime");
        Intrinsics.checkNotNullParameter(avgTemp, "avgTemp");
        ThemeTextView tv_temp_highest = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_highest);
        Intrinsics.checkNotNullExpressionValue(tv_temp_highest, "tv_temp_highest");
        tv_temp_highest.setText((CharSequence) maxTemp);
        ThemeTextView tv_temp_highest_time = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_highest_time);
        Intrinsics.checkNotNullExpressionValue(tv_temp_highest_time, "tv_temp_highest_time");
        tv_temp_highest_time.setText((CharSequence) maxTime);
        ThemeTextView tv_temp_lowest = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_lowest);
        Intrinsics.checkNotNullExpressionValue(tv_temp_lowest, "tv_temp_lowest");
        tv_temp_lowest.setText((CharSequence) minTemp);
        ThemeTextView tv_temp_lowest_time = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_lowest_time);
        Intrinsics.checkNotNullExpressionValue(tv_temp_lowest_time, "tv_temp_lowest_time");
        tv_temp_lowest_time.setText((CharSequence) minTime);
        ThemeTextView tv_temp_avg = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_temp_avg);
        Intrinsics.checkNotNullExpressionValue(tv_temp_avg, "tv_temp_avg");
        tv_temp_avg.setText((CharSequence) avgTemp);
    }

    @Override
    public void showTemps(List<? extends TempBean> temps) {
        Intrinsics.checkNotNullParameter(temps, "temps");
        String log = "showtempdate " + temps;
        AppLogger.logger.log(log);
        BaseQuickAdapter tempAdapter = this.adapter;
        if (tempAdapter != null) {
            // The list rows and the chart points come from the same list, so both show the same
            // readings for the day.
            tempAdapter.setNewData(temps);
        }
        // Cleared first so that a reload for another date replaces the old points instead of
        // adding to them; an empty list leaves no points at all.
        this.chartEntries.clear();
        if (!temps.isEmpty()) {
            for (Object t : temps) {
                TempBean tempBean = (TempBean) t;
                DateFormatter.DateUtil dateUtil = DateFormatter.dateUtil;
                Date date = tempBean.getDate();
                // minutes since midnight, scaled down by 10 for the x axis (0..144)
                int minuteOfDay = dateUtil.getHour(date) * 60 + dateUtil.getMinute(date);
                this.chartEntries.add(new Entry((float) minuteOfDay / 10.f, tempBean.getTemp()));
            }
        }
        LineChart lc_temp = (LineChart) _$_findCachedViewById(ViewIds.lc_temp);
        Intrinsics.checkNotNullExpressionValue(lc_temp, "lc_temp");
        YAxis leftYAxis = lc_temp.getAxisLeft();


        leftYAxis.i(10);

        leftYAxis.r = false;

        leftYAxis.t = false;

        leftYAxis.b(5, 5, 0);

        // Axis colors follow the theme only when it has a global text color; an empty color string
        // falls back to white.
        DataColorBean themeColor = getThemeColor();
        int textColor = Color.WHITE;

        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            DataColorBean themeColor1 = getThemeColor();
            String globalTextColor = themeColor1 != null ? themeColor1.getGlobalTextColor() : null;
            leftYAxis.e = Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
                    ? textColor : Color.parseColor(globalTextColor);

            DataColorBean themeColor2 = getThemeColor();
            String globalTextColor2 = themeColor2 != null ? themeColor2.getGlobalTextColor() : null;
            leftYAxis.g = Intrinsics.areEqual(globalTextColor2, "") && TextUtils.isEmpty(globalTextColor2)
                    ? textColor : Color.parseColor(globalTextColor2);


            DataColorBean themeColor3 = getThemeColor();
            String globalTextColor3 = themeColor3 != null ? themeColor3.getGlobalTextColor() : null;
            leftYAxis.i_2 = Intrinsics.areEqual(globalTextColor3, "") && TextUtils.isEmpty(globalTextColor3)
                    ? textColor : Color.parseColor(globalTextColor3);
        }


        int currentTempUnit = PreferenceHelper.preferences.getInt("CURR_UNIT_TEMP", 0);
        if (currentTempUnit == 1) {
            // Celsius to Fahrenheit
            int i = 0;
            // Converts in place after the Celsius entries are built; because the list is cleared
            // and rebuilt on each call, no entry is ever converted twice.
            for (int l = chartEntries.size(); i < l; ++i) {
                float intValue = Float.valueOf(this.chartEntries.get(i).a());
                this.chartEntries.get(i).a_4 = ((intValue * 1.8f) + 32);

            }
            // 95.9 and 104.0 are the Celsius pair below converted: 35.5 * 1.8 + 32 = 95.9 and 40.0
            // * 1.8 + 32 = 104.0.
            leftYAxis.g(95.9f);
            leftYAxis.f(104.0f);

        } else {

            leftYAxis.g(35.5f);
            leftYAxis.f(40.0f);
        }

        // The line color is a fixed value and does not follow the theme.
        String lineColor = "#ff5500";

        // The data set is built from chartEntries after any Fahrenheit conversion and gets an
        // empty label.
        LineDataSet lineDataSet = new LineDataSet(this.chartEntries, "");
        int lineColor_i = Color.parseColor(lineColor);
        if (Intrinsics.areEqual(lineColor, "") && TextUtils.isEmpty(lineColor)) {
            lineColor_i = textColor;
        }
        lineDataSet.S0(lineColor_i);

        lineDataSet.c1(lineColor_i);

        lineDataSet.b1(1.0f);
        lineDataSet.I = true;
        lineDataSet.j = true;
        lineDataSet.B = 3;

        LineChart lc_temp2 = (LineChart) _$_findCachedViewById(ViewIds.lc_temp);
        Intrinsics.checkNotNullExpressionValue(lc_temp2, "lc_temp");
        XAxis xAxis = lc_temp2.getXAxis();
        xAxis.I = 2;
        LineChart lc_temp3 = (LineChart) _$_findCachedViewById(ViewIds.lc_temp);
        Intrinsics.checkNotNullExpressionValue(lc_temp3, "lc_temp");
        ComponentBase axisRight = lc_temp3.getAxisRight();
        axisRight.a = false;

        LineChart lc_temp4 = (LineChart) _$_findCachedViewById(ViewIds.lc_temp);

        Intrinsics.checkNotNullExpressionValue(lc_temp4, "lc_temp");
        ComponentBase legend = lc_temp4.getLegend();
        Intrinsics.checkNotNullExpressionValue(legend, "lc_temp.legend");
        legend.a = false;

        xAxis.t = true;

        xAxis.s = false;

        xAxis.g(-0.5f);

        // This uses the same theme rule as the left axis: only a defined global text color changes
        // the x axis colors.
        DataColorBean themeColor4 = getThemeColor();
        if ((themeColor4 != null ? themeColor4.getGlobalTextColor() : null) != null) {
            DataColorBean themeColor5 = getThemeColor();
            String globalTextColor = themeColor5 != null ? themeColor5.getGlobalTextColor() : null;
            xAxis.e = Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
                    ? textColor : Color.parseColor(globalTextColor);

            DataColorBean themeColor6 = getThemeColor();
            String globalTextColor2 = themeColor6 != null ? themeColor6.getGlobalTextColor() : null;
            xAxis.i_2 = Intrinsics.areEqual(globalTextColor2, "") && TextUtils.isEmpty(globalTextColor2)
                    ? textColor : Color.parseColor(globalTextColor2);
        }

        LineChart lc_temp5 = (LineChart) _$_findCachedViewById(ViewIds.lc_temp);
        Intrinsics.checkNotNullExpressionValue(lc_temp5, "lc_temp");
        ComponentBase description = lc_temp5.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "lc_temp.description");
        description.a = false;

        // The chart gets a single data set, so it draws one line for the day.
        LineData data = new LineData(lineDataSet);

        data.l(false);

        LineChart lc_temp6 = (LineChart) _$_findCachedViewById(ViewIds.lc_temp);
        Intrinsics.checkNotNullExpressionValue(lc_temp6, "lc_temp");
        lc_temp6.setData(data);

        ((LineChart) _$_findCachedViewById(ViewIds.lc_temp)).invalidate();
        ((LineChart) _$_findCachedViewById(ViewIds.lc_temp)).g(500);
        // 144 is 24 * 60 / 10, the x value at the end of the day on the scale used for
        // chartEntries.
        xAxis.f(144.0f);
        xAxis.i(5);
        // A new TempAxisFormatter is created on every showTemps call.
        xAxis.f = (new TempAxisFormatter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if initData never ran, so it is checked before detaching.
        if (presenter != null) {
            presenter.detachView();
        }

    }

}
