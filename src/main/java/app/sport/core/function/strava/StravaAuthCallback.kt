package app.sport.core.function.strava

import app.util.AppLogger
import com.dradanor.orunningplus.function.strava.StravaResponeActivity
import com.dradanor.orunningplus.function.strava.StravaToken
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Strava's answer to the sign-in's code: the token is kept, and the screen shows whether it came. */
class StravaAuthCallback(private val activity: StravaResponeActivity) : Observer<StravaToken> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(token: StravaToken) {
        token.store()
        activity.showResult(token.access_token != null)
    }

    override fun onError(e: Throwable) {
        AppLogger.log("strava sign-in $e")
        activity.showResult(false)
    }

    override fun onComplete() {}
}
