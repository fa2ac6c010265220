package com.dradanor.orunningplus.function.welcome

import android.view.View
import com.dradanor.orunningplus.base.BaseActivity
import com.stflatam.stfkronos.R

/**
 * Host of the first-start pages that ask for the user's details: a pager that the finger doesn't
 * turn, moved by the pages' next and back buttons (BaseFragment.showNextPage / showPreviousPage),
 * which keep the page shown in currentPage.
 */
class InitUserInfoActivity : BaseActivity() {

    var currentPage = 0

    override fun getLayoutId(): Int = R.layout.activity_init_user_info

    override fun initInfo() {}

    override fun initView() {}

    override fun initData() {}

    override fun onClick(v: View) {}
}
