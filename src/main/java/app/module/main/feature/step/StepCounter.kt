package app.module.main.feature.step

/** The steps of a workout: each step the sensor listener detects is counted and the listener told the total. */
class StepCounter {
    interface StepListener {
        fun onStep(steps: Int)
    }

    var listener: StepListener? = null
    var steps = 0
        private set

    fun addStep() {
        steps++
        listener?.onStep(steps)
    }
}
