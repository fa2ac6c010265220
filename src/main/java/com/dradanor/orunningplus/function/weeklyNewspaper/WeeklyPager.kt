/*
 * Shows a fixed list of ready-made views in a ViewPager, one page per view. Each page's key object
 * is the view itself.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The report's pages, one view each, titled by the page's content description. */
class WeeklyPager(private val views: MutableList<View>) : PagerAdapter() {
    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * The view is added to the container when its page is built, and destroyItem removes it again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = views[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)

    override fun getPageTitle(position: Int): CharSequence? = views[position].contentDescription
}
