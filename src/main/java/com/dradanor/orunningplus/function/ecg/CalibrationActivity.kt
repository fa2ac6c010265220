package com.dradanor.orunningplus.function.ecg

import android.view.View
import android.widget.EditText
import app.ble.query.DeviceManager
import com.dradanor.orunningplus.base.BaseActivity
import com.stflatam.stfkronos.R

/**
 * ECG calibration: the blood pressure just measured with a cuff (systolic over diastolic, mmHg) goes to the watch,
 * which calibrates the blood pressure it works out from the ECG against it. Values out of the measurable range are
 * refused.
 */
class CalibrationActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_calibration

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.ecg_calibration), true)
        findViewById<View>(R.id.btn_calibration_send)!!.setOnClickListener { send() }
    }

    override fun initData() {}

    private fun send() {
        val systolic = findViewById<EditText>(R.id.et_calibration_sbp)!!.text.toString().toIntOrNull()
        val diastolic = findViewById<EditText>(R.id.et_calibration_dbp)!!.text.toString().toIntOrNull()
        if (systolic == null || diastolic == null || systolic !in 60..250 || diastolic !in 30..150 || diastolic >= systolic) {
            showToast(getString(R.string.ecg_calibration_invalid))
            return
        }
        DeviceManager.getInstance().sendEcgCalibration(systolic, diastolic)
        showToast(getString(R.string.ecg_calibration_sent))
        finish()
    }

    override fun onClick(v: View) {}
}
