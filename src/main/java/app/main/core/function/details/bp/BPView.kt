package app.main.core.function.details.bp

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.BPBean

/** The blood-pressure day screen, as its presenter fills it. */
interface BPView : MvpView {
    fun showBpList(bplist: List<BPBean>)

    /** The highest and lowest reading ("sbp/dbp") of the day, each with its time (HH:mm). */
    fun showBpExtremes(maxBp: String, maxTime: String, minBp: String, minTime: String)
}
