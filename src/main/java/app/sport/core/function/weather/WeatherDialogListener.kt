package app.sport.core.function.weather

import android.app.Activity
import app.ble.query.DeviceManager
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.save
import java.util.Date

/** The confirm dialog of a picked city: OK keeps the city's weather in place of the one before, sends it to the watch and closes the screen. */
class WeatherDialogListener(
    private val activity: Activity,
    private val dialog: CommonDialog,
    private val weather: LocalWeatherBean
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        LocalWeatherBean().deleteAll()
        weather.date = Date()
        weather.isfuture = false
        weather.save()
        DeviceManager.getInstance().sendWeather(weather)
        dialog.dismiss()
        activity.finish()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
