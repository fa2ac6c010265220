/*
 * showSports is the single refresh, run from initData, from chip taps and from UPDATE_TYPE_SPORT.
 * It reads all workouts, builds one chip per sport present and filters the history by chosenModel.
 * The event registration made in initView is removed in onDestroyView.
 */
package com.dradanor.orunningplus.function.main.sport

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The sport history: every stored workout, newest first, and above them the sports they are of; a tap on a sport
 * shows only its workouts (again, all of them). A workout opens its report. The list is read again whenever new
 * workouts are stored (UPDATE_TYPE_SPORT).
 */
class SportFragment : BaseFragment() {

    private lateinit var sportAdapter: SportAdapter
    private lateinit var modeAdapter: SportModeSelectAdapter
    /**
     * 0 means no filter; otherwise it holds the chosen sport's model number.
     */
    private var chosenModel = 0

    override fun getLayoutId(): Int = R.layout.fragment_sport

    override fun initView() {
        registerEventBus(this)
        setToolbarTitle(getString(R.string.sport_history))
        sportAdapter = SportAdapter(R.layout.item_sport_history, mutableListOf())
        sportAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", adapter.getItem(position)))
            startActivity(Intent(activity, SportDetailsActivity::class.java))
        })
        requireView().findViewById<RecyclerView>(R.id.rv_sport)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sportAdapter
        }
        modeAdapter = SportModeSelectAdapter(R.layout.item_sport_mode, mutableListOf())
        modeAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val model = modeAdapter.data[position].model
            // Tapping the chosen sport again clears the filter: with 6 chosen, tapping 6 gives 0,
            // and tapping 2 gives 2.
            chosenModel = if (chosenModel == model) 0 else model
            showSports()
        })
        requireView().findViewById<RecyclerView>(R.id.rv_sport_mode)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = modeAdapter
        }
    }

    override fun initData() {
        showSports()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "UPDATE_TYPE_SPORT") showSports()
    }

    private fun showSports() {
        // Every refresh reads the whole store again.
        val sports = SportBean().querySorted("date", Sort.DESCENDING)
        // Chips come from the distinct models present, in ascending order. Only models 1 to
        // ICONS.size (21) get one; a workout with model 0 or 25 has no chip but still appears when
        // no filter is set.
        modeAdapter.setNewData(sports.map { it.model }.distinct().sorted().filter { it in 1..ICONS.size }.map {
            // MODE_ICONS has only 16 entries, so models 17 to 21 use their ICONS image in both
            // states. For example, model 18 looks up index 17, which is missing, and falls back to
            // ICONS[17].
            SportModelItem(it, MODE_ICONS.getOrElse(it - 1) { _ -> ICONS[it - 1] }, ICONS[it - 1], getString(NAMES[it - 1]), it == chosenModel)
        }.toMutableList())
        // A chosenModel of 0 keeps every workout.
        sportAdapter.setNewData(sports.filter { chosenModel == 0 || it.model == chosenModel }.toMutableList())
        // Depends on whether any workout is stored at all, not on the filtered list.
        requireView().findViewById<View>(R.id.tv_sport_none)!!.visibility = if (sports.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in initView.
        unregisterEventBus(this)
    }

    companion object {
        /**
         * NAMES, ICONS and MODE_ICONS are all indexed by model minus 1, so their entries must stay
         * in the same sport order. NAMES needs at least as many entries as ICONS, because
         * ICONS.size sets the model range.
         */
        private val NAMES = intArrayOf(
            R.string.sport_type_walk, R.string.sport_type_run, R.string.sport_type_runindoor, R.string.sport_type_hiking,
            R.string.sport_type_cross_run, R.string.sport_type_cycing, R.string.sport_type_swim, R.string.sport_type_badminton,
            R.string.sport_type_baseball, R.string.sport_type_basketball, R.string.sport_type_football,
            R.string.sport_type_skipping, R.string.sport_type_tabletennis, R.string.sport_type_volleyball,
            R.string.sport_type_yoga, R.string.sport_type_tennis, R.string.sport_type_rower, R.string.sport_type_elliptical,
            R.string.sport_type_stairClimber, R.string.sport_type_workout, R.string.sport_type_golf
        )

        /** A sport's icon when chosen (its history icon). */
        private val ICONS = intArrayOf(
            R.mipmap.sport_history_walking_big, R.mipmap.sport_history_running_big, R.mipmap.sport_history_run_indoor_big,
            R.mipmap.sport_history_hiking_big, R.mipmap.sport_history_running_big, R.mipmap.sport_history_cycling_big,
            R.mipmap.sport_history_swimming_big, R.mipmap.sport_history_badminton, R.mipmap.sport_history_baseball,
            R.mipmap.sport_history_basketball, R.mipmap.sport_history_football, R.mipmap.sport_history_skipping,
            R.mipmap.sport_history_tabletennis, R.mipmap.sport_history_volleyball, R.mipmap.sport_history_yoga,
            R.mipmap.sport_history_tennis, R.mipmap.sport_history_rower, R.mipmap.sport_history_elliptical,
            R.mipmap.sport_history_stair_climber, R.mipmap.sport_history_workout, R.mipmap.sport_history_golf
        )

        /** A sport's icon when not chosen (its icon in the sport list), for the sports that have one. */
        private val MODE_ICONS = intArrayOf(
            R.mipmap.management_walking, R.mipmap.management_running, R.mipmap.management_runindoor,
            R.mipmap.management_hiking, R.mipmap.management_running, R.mipmap.management_cycling,
            R.mipmap.management_swimming, R.mipmap.management_badminton, R.mipmap.management_baseball,
            R.mipmap.management_basketball, R.mipmap.management_football, R.mipmap.management_skipping,
            R.mipmap.management_tabletennis, R.mipmap.management_volleyball, R.mipmap.management_yoga,
            R.mipmap.management_tennis
        )
    }
}
