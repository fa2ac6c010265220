/*
 * Receives the result of the Strava token request. On success it stores the token, then builds a
 * GPX track from the activity's sportBean and gpsList and uploads it as a multipart file through
 * StravaAuthApi at BASE_URL. On a token error it logs and reports failure. Each path ends by
 * posting a share event that the report listens for.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import app.base.common.util.RetrofitClient
import app.event.EventMessage
import app.util.AppLogger
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.function.strava.StravaAuthApi
import com.dradanor.orunningplus.function.strava.StravaToken
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The renewed Strava token of the sport report's share: it is kept, then the shown sport's route goes to Strava
 * as a GPX file. STRAVA_SHARE_SUCCESS or STRAVA_SHARE_FAILED tells the report how it went.
 */
class StravaCallback(private val activity: SportDetailsActivity) : Observer<StravaToken> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(token: StravaToken) {
        // The token is stored before the upload starts, so it is kept even when there is nothing
        // to share or the upload fails.
        token.store()
        val bean = activity.sportBean
        val route = activity.gpsList.orEmpty()
        // With no sport or no GPS points there is nothing to send, so failure is reported without
        // making any request.
        if (bean == null || route.isEmpty()) return shared(false)
        val file = RequestBody.create(MediaType.parse("application/gpx+xml"), gpx(bean, route))
        RetrofitClient.forUrl(Constants.BASE_URL).create(StravaAuthApi::class.java)
            .upload(token.authorization(), MultipartBody.Part.createFormData("file", "sport_${bean.id}.gpx", file),
                RequestBody.create(MediaType.parse("text/plain"), "gpx"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shared(true) }, { shared(false) })
    }

    override fun onError(e: Throwable) {
        AppLogger.e("strava token $e")
        shared(false)
    }

    override fun onComplete() {}

    private fun shared(success: Boolean) =
        EventBus.getDefault().post(EventMessage(if (success) "STRAVA_SHARE_SUCCESS" else "STRAVA_SHARE_FAILED"))

    private fun gpx(bean: SportBean, route: List<GpsBean>): String {
        // Point times are written in UTC with a literal Z, as GPX timestamps expect; a point
        // without its own date takes the sport's date.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val points = route.joinToString("") { "<trkpt lat=\"${it.lat}\" lon=\"${it.lon}\"><time>${time.format(it.date ?: bean.date)}</time></trkpt>" }
        // The sport's model number goes into the track type as is, and the points are joined with
        // no separator between them.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><gpx version=\"1.1\" creator=\"${activity.packageName}\">" +
            "<trk><type>${bean.model}</type><trkseg>$points</trkseg></trk></gpx>"
    }
}
