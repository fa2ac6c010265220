package app.sport.core.function.main.contract.dial

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.bean.LocalDialBean

/** The watch-face tab as its presenter drives it (the CRP and KCT dial lists come as events instead). */
interface ClockFaceView : MvpView {
    fun showLocalDials(list: List<LocalDialBean>?)
    fun showFitCloudDials(dialData: DialFitCloudBean)
    fun hideLoading()
}
