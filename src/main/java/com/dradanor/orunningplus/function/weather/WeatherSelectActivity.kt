/*
 * Lets the user search for a city's weather and pick one as their weather location. initData
 * creates and attaches a WeatherPresenterImpl and asks it for the initial data, and each submitted
 * search goes to the same presenter. The presenter answers through onWeatherLoaded, which replaces
 * the adapter's data, or through onWeatherFailed; each answer also shows an alert. Tapping a row
 * opens a confirmation dialog, and its buttons are handled by a WeatherDialogListener that holds
 * the tapped city. onDestroy detaches the presenter, but only if initData created it.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.SearchView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.view.CommonDialog
import com.stflatam.stfkronos.R

import app.sport.core.function.weather.WeatherDialogListener
import app.sport.core.function.weather.WeatherPresenter
import app.sport.core.function.weather.WeatherPresenterImpl
import app.sport.core.function.weather.WeatherView
import app.main.core.util.ThemeColorHelper

import kotlinx.android.synthetic.main.activity_weather_select.*

class WeatherSelectActivity : BaseActivity(), WeatherView {
    // Assigned in initData; onDestroy checks isInitialized before using it.
    lateinit var  mPresenter: WeatherPresenter
    override fun getLayoutId(): Int {
        return R.layout.activity_weather_select
    }

    override fun onClick(v: View) {
    }

    // Starts empty and is the list the adapter is built with; loaded results are passed to the
    // adapter through setNewData.
    var weatherList: MutableList<LocalWeatherBean> = mutableListOf()
    var selectedCity: LocalWeatherBean? = null;
    var adapter: WeatherAdapter? = null

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.settings_weather), true);
        rv_weather.layoutManager = LinearLayoutManager(this);
        adapter = WeatherAdapter(R.layout.item_weather, weatherList);
        adapter?.openLoadAnimation(2)
        rv_weather.setAdapter(adapter);
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // The city is read from the adapter's own data, so it matches the row shown even
                // after setNewData has replaced the list.
                selectedCity = adapter.data[position] as LocalWeatherBean;
                val weatherbean = selectedCity;
                if (weatherbean != null) {
                    // Confirmation text is the prompt, a line break, then the city name and its
                    // current temperature.
                    val tipStr =
                        OSportApplciation.getContext().resources.getString(R.string.weather_confirm) + "\n " + weatherbean.cityName+" " + weatherbean.currTemp
                    val titleStr = OSportApplciation.getContext().resources.getString(R.string.settings_weather)
                    val dialog: CommonDialog = getDialog(this@WeatherSelectActivity, titleStr, tipStr);
                    setDiologColor(dialog);
                    // The listener gets the dialog and the chosen city, so the dialog's buttons
                    // can act on that city.
                    dialog.setOnClickBottomListener(WeatherDialogListener(this@WeatherSelectActivity, dialog, weatherbean));
                    dialog.show();
                }
            }

        })

        // The search field opens expanded but without input focus.
        sv_city.onActionViewExpanded();
        sv_city.clearFocus();
        sv_city.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                // A progress alert is shown first; onWeatherLoaded or onWeatherFailed then shows
                // the final alert.
                showAlert(OSportApplciation.getContext().resources.getString(R.string.weather_ing), true, R.mipmap.today_settings, false);
                mPresenter.searchWeather(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false;
            }

        })
        val themeColor = themeColor
        if (themeColor?.globalTextColor != null) {
            toolbar.setBackgroundColor(ThemeColorHelper.toColor(themeColor?.navBackColor))
            toolbar_title.setTextColor(ThemeColorHelper.toColor(themeColor?.globalTextColor))

            if (themeColor?.themeName == "gray") {
                // The gray theme uses a left-to-right gradient of the first two entries of
                // backGroundColorLists, so that list needs at least two colours; other themes use
                // the first entry as a solid colour.
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ThemeColorHelper.toColor(backGroundColorLists?.get(0)), ThemeColorHelper.toColor(backGroundColorLists?.get(1))))
                ll_weather_bgk.background = gd;
            } else {
                ll_weather_bgk.setBackgroundColor(ThemeColorHelper.toColor(backGroundColorLists?.get(0)))
            }

        }
        val colorText = themeColor?.navImageColor
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white") {
            iv_back.setColorFilter(if (colorText == "" && TextUtils.isEmpty(colorText)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(colorText))
        }
    }

    override fun onWeatherLoaded(list: List<LocalWeatherBean>) {
        showAlert(OSportApplciation.getContext().resources.getString(R.string.weather_success), false, R.mipmap.icon_success, true);
        // On success the whole list is replaced; on failure the rows already shown stay.
        adapter?.setNewData(list);
    }

    override fun onWeatherFailed(message: String?) {
        showAlert(OSportApplciation.getContext().resources.getString(R.string.weather_fail), false, R.mipmap.icon_fail, true);
    }

    override fun initData() {
        // The view is attached before loadWeather, so the presenter has somewhere to send its
        // results.
        mPresenter = WeatherPresenterImpl();
        mPresenter.attachView(this@WeatherSelectActivity)
        mPresenter.loadWeather();

    }

    override fun onDestroy() {
        super.onDestroy()
        // This check lets the activity be destroyed safely even when initData never ran.
        if (this::mPresenter.isInitialized) {
            mPresenter.detachView();
        }
    }
}
