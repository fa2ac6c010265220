package com.dradanor.orunningplus.function.themeColor

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.util.PreferenceHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DataColorBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll

/**
 * The theme picker: the stored themes' previews, the one in use checked. Tapping a theme makes it
 * the app's theme (its position goes to THEME); the screens take its colours when they open next.
 */
class DisplaySetThemeActivity : BaseActivity() {

    lateinit var adapter: DisplaySetThemeAdapter

    override fun getLayoutId(): Int = R.layout.activity_display_set_theme

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.settings_theme), true)
        adapter = DisplaySetThemeAdapter(R.layout.item_theme_color, themeItems())
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, _, position -> chooseTheme(position) })
        val list = findViewById<RecyclerView>(R.id.rv_theme_color)!!
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
    }

    override fun initData() {
        adapter.ColorData()
    }

    private fun themeItems(): List<DataPathCheckedBean> {
        val chosen = PreferenceHelper.getInt("THEME", 2)
        return DataColorBean().queryAll().mapIndexed { position, theme -> DataPathCheckedBean(theme.imagePath, position == chosen) }
    }

    fun chooseTheme(position: Int) {
        PreferenceHelper.putInt("THEME", position)
        adapter.setNewData(themeItems())
        adapter.ColorData()
    }

    override fun onClick(v: View) {}
}
