package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.util.PreferenceHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.base.BaseActivity
import com.stflatam.stfkronos.R

/**
 * Chooses the sports of the start-sport tab (the SPORT_MODEL preference, "1:2:6:4" at first): the chosen ones
 * first with a delete icon, then the others with an add icon. A tap moves a sport from one group to the other and
 * stores the choice; the screen answers its caller with result code 1 and the chosen models ("result").
 */
class ManagerSportActivity : BaseActivity() {

    private val models = mutableListOf<Int>()
    private lateinit var adapter: ManagerAdapter

    override fun getLayoutId(): Int = R.layout.activity_manager_sport

    override fun initInfo() {
        val chosen = PreferenceHelper.getString("SPORT_MODEL", "1:2:6:4").split(":").filter { it.isNotEmpty() }.map { it.toInt() }
        models += chosen
        models += GPS_MODELS.filter { it !in chosen }.map { -it }
    }

    override fun initView() {
        initToolbar(getString(R.string.manage_sport), true)
        adapter = ManagerAdapter(R.layout.item_manager_sport, models)
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position -> toggle(position) })
        val list = findViewById<RecyclerView>(R.id.rv_manager_sport)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {}

    private fun toggle(position: Int) {
        val model = models.removeAt(position)
        if (model > 0) models += -model else models.add(models.count { it > 0 }, -model)
        val chosen = models.filter { it > 0 }
        PreferenceHelper.putString("SPORT_MODEL", chosen.joinToString(":"))
        setResult(1, Intent().putExtra("result", chosen.toIntArray()))
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {}

    companion object {
        /** The sports recorded with the phone's GPS. */
        val GPS_MODELS = listOf(1, 2, 4, 5, 6)
    }
}
