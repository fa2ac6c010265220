/*
 * Each search replaces the one still running, fetches on the io scheduler and answers on the main
 * thread; detaching disposes it so no answer reaches a gone view.
 */
package app.sport.core.function.weather

import app.base.common.util.RetrofitClient
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.config.Constants
import com.vicpin.krealmextensions.query
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Cities and their weather: the one chosen before from the store, others from the weather server at Constants.BASE_URL. */
class WeatherPresenterImpl : WeatherPresenter {
    private var view: WeatherView? = null
    private var search: Disposable? = null

    override fun attachView(view: WeatherView) {
        this.view = view
    }

    override fun detachView() {
        search?.dispose()
        view = null
    }

    override fun loadWeather() {
        // Only rows with isfuture false count, as WeatherDialogListener saves them; with none
        // stored the view is not called.
        val stored = LocalWeatherBean().query { equalTo("isfuture", false) }
        if (stored.isNotEmpty()) view?.onWeatherLoaded(stored)
    }

    override fun searchWeather(query: String?) {
        search?.dispose()
        // The text is trimmed, so "  Paris " sends Paris; an empty answer is reported as a failure
        // with the untrimmed text.
        search = RetrofitClient.forUrl(Constants.BASE_URL).create(WeatherApi::class.java)
            .search(query?.trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cities ->
                if (cities.isEmpty()) view?.onWeatherFailed("no city named $query") else view?.onWeatherLoaded(cities)
            }, { view?.onWeatherFailed(it.message) })
    }
}
