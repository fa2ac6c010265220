package app.sport.core.function.main.clockface.presenter

import app.base.common.util.RetrofitClient
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.dial.api.DialApi
import app.sport.core.function.main.contract.dial.ClockFacePresenter
import app.sport.core.function.main.contract.dial.ClockFaceView
import com.dradanor.orunningplus.bean.LocalDialBean
import com.dradanor.orunningplus.config.Constants
import com.vicpin.krealmextensions.queryAll
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The watch faces by kind of watch: a CRP watch's own list, a page at a time (DeviceManager.loadMore, which answers
 * with DIAL_CRP_LIST); a FitCloud watch's from the dial store (Constants.BASE_URL/public/dial/list, its addresses
 * made whole); a KCT (FunDo) watch lists none here; any other watch the dials kept in the store (LocalDialBean).
 */
class ClockFacePresenterImpl : ClockFacePresenter {
    private var view: ClockFaceView? = null
    private var request: Disposable? = null

    /** A new screen: its list of the watch's dials starts at the first page. */
    override fun attachView(view: ClockFaceView) {
        this.view = view
        DeviceManager.getInstance().firstDialPage()
    }

    override fun detachView() {
        request?.dispose()
        view = null
    }

    override fun requestDialList() {
        val device = DeviceManager2.getInstance().getDeviceInfo()
        when (device.deviceType) {
            "DEVICE_CRP" -> DeviceManager.getInstance().loadMore()
            "DEVICE_FITCLOUD" -> {
                request?.dispose()
                request = RetrofitClient.getRetrofitTree(Constants.BASE_URL).create(DialApi::class.java)
                    .getDialList(device.version ?: "", 0, "")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dials ->
                        dials.data.forEach { it.imgUrl = whole(it.imgUrl); it.downloadJson = whole(it.downloadJson) }
                        view?.showFitCloudDials(dials)
                    }, { view?.hideLoading() })
            }
            "DEVICE_FUNDO" -> view?.hideLoading()
            else -> view?.showLocalDials(LocalDialBean().queryAll())
        }
    }

    /** A store address relative to the store made whole. */
    private fun whole(url: String?): String? =
        if (url == null || url.contains("://")) url else Constants.BASE_URL.trimEnd('/') + "/" + url.trimStart('/')
}
