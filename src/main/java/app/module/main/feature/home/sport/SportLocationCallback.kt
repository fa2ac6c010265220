package app.module.main.feature.home.sport

import android.location.Location
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import java.util.Locale

/**
 * Each position of a running workout: the distance grows by the way from the position before (km; none before the
 * first position after a pause, so the way walked while paused is not counted), the speed
 * (km/h), top and average speed, pace and calories follow, the route is drawn on the map and the chosen figure
 * shown. The voice tells the figures every REPEAT_VOICE_DISTANCE km, and once each when the distance and the
 * calories goals are reached.
 */
class SportLocationCallback(private val activity: GpsSportActivity) : LocationCallback() {
    private var toldDistance = 0

    /** The position the next one is measured from; the workout's pause clears it. */
    var previous: Location? = null

    override fun onLocationResult(result: LocationResult) {
        result.locations.forEach { add(it) }
    }

    private fun add(location: Location) {
        val previous = previous
        val point = LatLng(location.latitude, location.longitude)
        if (previous != null) {
            activity.distance += previous.distanceTo(location) / 1000f
            activity.googleMap?.addPolyline(PolylineOptions().addAll(listOf(activity.currentLatLng, point)))
        }
        activity.locations += location
        this.previous = location
        activity.lastLocation = location
        activity.currentLatLng = point
        activity.pointArray += point
        activity.speed = location.speed * 3.6f
        activity.maxSpeed = maxOf(activity.maxSpeed, activity.speed)
        if (activity.sportTime > 0) activity.avgSpeed = activity.distance * 3600f / activity.sportTime
        activity.currentPace = if (activity.speed > 0) 3600f / activity.speed else 0f
        val weight = activity.userInfo.weight.takeIf { it > 0 } ?: DEFAULT_WEIGHT
        activity.calories = weight * activity.distance * KCAL_PER_KG_KM
        show()
        activity.moveToMyLocation()
        speak()
    }

    /** The distance and pace texts in the unit chosen (km, or miles when CURR_UNIT is 1), then the chosen figure. */
    private fun show() {
        val metric = PreferenceHelper.getInt("CURR_UNIT", 0) == 0
        val perUnit = if (metric) 1f else MILES_PER_KM
        activity.defaultDistanceText = String.format(Locale.US, "%05.2f", activity.distance * perUnit)
        val pace = Math.round(activity.currentPace / perUnit)
        activity.defaultPaceText = String.format(Locale.US, "%02d'%02d\"", pace / 60, pace % 60)
        activity.switchDisplay(activity.currentDisplay)
    }

    private fun speak() {
        val repeat = activity.repeatVoiceDistance
        if (repeat > 0 && activity.distance >= toldDistance + repeat) {
            toldDistance = activity.distance.toInt() / repeat * repeat
            GpsSportActivity.speakSportSummary(activity, false)
        }
        if (!activity.distanceAnnounced && activity.distance >= activity.voiceDistance) {
            activity.distanceAnnounced = true
            GpsSportActivity.speakSportSummary(activity, true)
        }
        if (!activity.caloriesAnnounced && activity.calories >= activity.voiceCalories) {
            activity.caloriesAnnounced = true
            GpsSportActivity.speakSportSummary(activity, true)
        }
    }

    companion object {
        private const val DEFAULT_WEIGHT = 60f
        private const val KCAL_PER_KG_KM = 1.036f
        private const val MILES_PER_KM = 0.6213712f
    }
}
