package app.module.main.feature.home.sport

import android.location.Location
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

/** The phone's last known position, read when the workout screen opens: the map starts there, and the workout's clock starts. */
class LastLocationListener(private val activity: GpsSportActivity) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        if (location != null) {
            activity.lastLocation = location
            activity.currentLatLng = LatLng(location.latitude, location.longitude)
            activity.moveToMyLocation()
        }
        activity.startTimer()
    }
}
