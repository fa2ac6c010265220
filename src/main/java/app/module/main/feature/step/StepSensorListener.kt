package app.module.main.feature.step

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt

/**
 * Steps from the accelerometer: a step is the acceleration rising past the step threshold after it was back near
 * gravity, at most one each STEP_MILLIS. Each step goes to the step counter.
 */
class StepSensorListener : SensorEventListener {
    var stepCounter: StepCounter? = null
    private var armed = true
    private var lastStep = 0L

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        val (x, y, z) = event.values
        val magnitude = sqrt(x * x + y * y + z * z)
        val now = event.timestamp / 1_000_000
        if (armed && magnitude > STEP_THRESHOLD && now - lastStep >= STEP_MILLIS) {
            armed = false
            lastStep = now
            stepCounter?.addStep()
        } else if (magnitude < REST_THRESHOLD) {
            armed = true
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private const val STEP_THRESHOLD = 11.5f
        private const val REST_THRESHOLD = 10.0f
        private const val STEP_MILLIS = 250L
    }
}
