package app.sport.core.function.main.contract.dial

import app.mvp.Presenter

/** Loads the watch faces the connected watch can take. */
interface ClockFacePresenter : Presenter<ClockFaceView> {
    fun requestDialList()
}
