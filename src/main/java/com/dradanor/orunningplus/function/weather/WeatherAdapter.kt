/*
 * Fills each row's three text views from one LocalWeatherBean.
 */
package com.dradanor.orunningplus.function.weather

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.LocalWeatherBean

/** One row per city: its name and country, the weather and the temperature now. */
class WeatherAdapter(layoutResId: Int, data: MutableList<LocalWeatherBean>) :
    BaseQuickAdapter<LocalWeatherBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: LocalWeatherBean) {
        // Missing names are dropped: a null city leaves just the country, and both null give an
        // empty line.
        helper.setText(com.stflatam.stfkronos.R.id.tv_weather_city, listOfNotNull(item.cityName, item.countryName).joinToString(", "))
        helper.setText(com.stflatam.stfkronos.R.id.tv_weather_name, item.weatherName ?: "")
        // currTemp is printed as stored, with no unit or rounding applied here.
        helper.setText(com.stflatam.stfkronos.R.id.tv_weather_temp, "${item.currTemp}°")
    }
}
