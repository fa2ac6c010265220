package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.base.BaseActivity
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus

/**
 * Which cards the detailed home page shows: heart rate (1), sleep (2), temperature (3), blood oxygen
 * (4) and blood pressure (5), as far as the watch has them (SPECIFIC_MODEL). A row is shown (positive,
 * with a delete mark) or hidden (negative, with an add mark); a tap turns it round. The choice is kept
 * as HOME_FUNCTION_DEFAUL (bit n-1 for card n, with HOME_FIRST_ENTRY set), and the home page is built
 * again (MAIN_REFRESH_VIEW).
 */
class ManagerSpecificActivity : BaseActivity() {

    private val cards = mutableListOf<Int>()
    private lateinit var adapter: ManagerSpecificAdapter

    override fun getLayoutId(): Int = R.layout.activity_manager_specific

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.today_manage_cards), true)
        val supported = PreferenceHelper.getInt("SPECIFIC_MODEL", ALL)
        val shown = if (PreferenceHelper.getBoolean("HOME_FIRST_ENTRY", false)) PreferenceHelper.getInt("HOME_FUNCTION_DEFAUL", ALL) else ALL
        for (card in 1..5) {
            if (supported shr (card - 1) and 1 == 1) cards += if (shown shr (card - 1) and 1 == 1) card else -card
        }
        adapter = ManagerSpecificAdapter(R.layout.item_manager_specific, cards)
        adapter.setOnItemClickListener { _, _, position ->
            cards[position] = -cards[position]
            adapter.notifyItemChanged(position)
            save()
        }
        val list = findViewById<RecyclerView>(R.id.rv_manager_specific)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    private fun save() {
        val shown = cards.filter { it > 0 }.fold(0) { mask, card -> mask or (1 shl (card - 1)) }
        PreferenceHelper.put("HOME_FIRST_ENTRY", true)
        PreferenceHelper.put("HOME_FUNCTION_DEFAUL", shown)
        EventBus.getDefault().post(EventMessage("MAIN_REFRESH_VIEW"))
    }

    private companion object {
        const val ALL = 31
    }
}
