package com.dradanor.orunningplus.function.welcome

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.stflatam.stfkronos.R

/**
 * Host of the first-start pages that ask for the user's details: a pager that the finger doesn't
 * turn, moved by the pages' next and back buttons (BaseFragment.showNextPage / showPreviousPage),
 * which keep the page shown in currentPage; next on the last page opens the tab screen. The splash
 * opens it on a fresh install. The distance goal is the one page the tree holds.
 */
class InitUserInfoActivity : BaseActivity() {

    var currentPage = 0

    override fun getLayoutId(): Int = R.layout.activity_init_user_info

    override fun initInfo() {}

    override fun initView() {
        val pages = listOf<Fragment>(GoalsDistanceFragment())
        findViewById<ViewPager>(R.id.vp_welcome)!!.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = pages[position]

            override fun getCount() = pages.size
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {}
}
