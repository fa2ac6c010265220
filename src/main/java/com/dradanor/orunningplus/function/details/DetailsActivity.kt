/*
 * Builds the tab pages for the kind of data given in the TodayDataType extra and hands them to a
 * ViewPager linked to a TabLayout. initView picks a list of (title, fragment) pairs once, and the
 * inner adapter reads that list for the page count, each fragment and each tab title. The list and
 * the adapter must therefore stay in step. Sleep gets day, week and month pages, distance and
 * calories get week and month, and steps gets only week.
 */
package com.dradanor.orunningplus.function.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.google.android.material.tabs.TabLayout
import com.stflatam.stfkronos.R

/**
 * The details of one kind of the home page's data (TodayDataType: 0 steps, 1 heart rate, 2 sleep,
 * 6 distance, 7 calories), its day, week and month pages under tabs. The pages read the day the
 * home page showed from the sticky EventMessage("TodayDate").
 */
class DetailsActivity : BaseActivity() {

    /**
     * Assigned in initView before the adapter is attached, because the adapter reads it for every
     * page.
     */
    private lateinit var pages: List<Pair<Int, Fragment>>

    override fun getLayoutId(): Int = R.layout.activity_details

    override fun initInfo() {}

    override fun initView() {
        val type = intent.getIntExtra("TodayDataType", 0)
        // Any other type, including 1 for heart rate, yields no pages, so the tabs and pager stay
        // empty while the toolbar still shows that type's title.
        pages = when (type) {
            2 -> listOf(R.string.details_day to SleepDetailDayFragment(), R.string.details_week to SleepDetailWeekFragment(),
                R.string.details_month to SleepDetailMonthFragment())
            6 -> listOf(R.string.details_week to DistanceDetailWeekFragment(), R.string.details_month to DistanceDetailMonthFragment())
            7 -> listOf(R.string.details_week to CaloriesDetailWeekFragment(), R.string.details_month to CaloriesDetailMonthFragment())
            0 -> listOf(R.string.details_week to StepDetailWeekFragment())
            else -> emptyList()
        }
        // A type missing from TITLES falls back to the steps title; type 3, for example, shows no
        // pages under the steps heading.
        initToolbar(getString(TITLES[type] ?: R.string.today_steps), true)
        val pager = findViewById<ViewPager>(R.id.vp_details)!!
        pager.adapter = PageAdapter(supportFragmentManager)
        findViewById<TabLayout>(R.id.tl_details)!!.setupWithViewPager(pager)
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    private inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = pages[position].second

        override fun getCount(): Int = pages.size

        /**
         * Tab titles come from the string resource paired with each page, so tab order always
         * matches page order.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
    }

    private companion object {
        val TITLES = mapOf(0 to R.string.today_steps, 1 to R.string.manage_hr, 2 to R.string.manage_sleep,
            6 to R.string.today_distance, 7 to R.string.today_calories)
    }
}
