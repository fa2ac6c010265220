package com.dradanor.orunningplus.function.welcome.goal

import android.view.View
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.view.PickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.WheelView.view.WheelView
import com.stflatam.stfkronos.R
import unnamed.UnitWheelListener

/**
 * The first start's page of the daily distance goal (a page of InitUserInfoActivity): a wheel of goals
 * (1 to 30 in steps of 0.5, in the unit chosen on the unit wheel, kept in km) and the unit wheel (km, mi,
 * kept as CURR_UNIT); Next keeps the goal in the user's info and turns to the next page.
 */
class GoalsDistanceFragment : BaseFragment() {

    /** The picked goal in km. */
    @JvmField
    var distanceGoal = 0f

    private val goals = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.fragment_goals_distance

    override fun initView() {
        val unit = PreferenceHelper.getInt("CURR_UNIT", 0)
        val units = requireView().findViewById<WheelView>(R.id.wv_unit)!!
        units.setAdapter(ArrayWheelAdapter(listOf(getString(R.string.kmdistanceunit), getString(R.string.imdistanceunit))))
        units.setCurrentItem(unit)
        units.setOnItemSelectedListener(UnitWheelListener(1, this, goals))
        UnitWheelListener(1, this, goals).onItemSelected(unit)
        val wheel = requireView().findViewById<WheelView>(R.id.wv_one)!!
        wheel.setOnItemSelectedListener(UnitWheelListener(0, this, goals))
        requireView().findViewById<View>(R.id.btn_goals_next)!!.setOnClickListener {
            DataManager.getInstance().saveUserInfo(DataManager.getInstance().getUserInfo().apply { distanceGoal = this@GoalsDistanceFragment.distanceGoal }, true)
            showNextPage()
        }
    }

    override fun initData() {}
}
