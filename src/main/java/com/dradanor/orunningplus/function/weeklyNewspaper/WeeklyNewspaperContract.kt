package com.dradanor.orunningplus.function.weeklyNewspaper

import app.mvp.MvpView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

/** The weekly report and its presenter, which draws the report's three day-by-day charts. */
interface WeeklyNewspaperContract {
    interface View : MvpView {
        fun showHeadPortrait(ss: String)
    }

    interface Presenter : app.mvp.Presenter<View> {
        /** Tells the view where the user's picture is ("" when none is set). */
        fun getHeadPortrait(tag: String)

        /** Each draws the bars under the key "map" (x 1 to 7, Sunday to Saturday) in the chart: steps, distance, calories. */
        fun showBarChart(data: Map<String, List<BarEntry>>, chart: BarChart?)

        fun showBarChart2(data: Map<String, List<BarEntry>>, chart: BarChart?)

        fun showBarChart3(data: Map<String, List<BarEntry>>, chart: BarChart?)
    }
}
