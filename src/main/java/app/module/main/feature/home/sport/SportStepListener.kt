package app.module.main.feature.home.sport

import app.module.main.feature.step.StepCounter
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.stflatam.stfkronos.R

/** Each step of the workout: the step count, the steps a minute (step rate and cadence) and the steps shown. */
class SportStepListener(private val activity: GpsSportActivity) : StepCounter.StepListener {
    override fun onStep(steps: Int) {
        activity.stepCount = steps
        if (activity.sportTime > 0) {
            activity.stepRate = steps * 60f / activity.sportTime
            activity.cadence = activity.stepRate.toInt()
        }
        activity.updateCenterText(steps.toString(), activity.getString(R.string.steps_unit), 9)
    }
}
