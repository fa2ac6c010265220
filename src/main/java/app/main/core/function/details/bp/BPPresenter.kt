package app.main.core.function.details.bp

import app.mvp.Presenter
import java.util.Date

interface BPPresenter : Presenter<BPView> {
    /** Reads the bound watch's readings of the day and hands them to the view. */
    fun queryBpData(date: Date)
}
