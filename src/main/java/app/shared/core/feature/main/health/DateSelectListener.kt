package app.shared.core.feature.main.health

import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.view.DateView.DateSelectView
import java.util.Date

/** The ECG tab's date switch: the chosen day's records are shown. */
class DateSelectListener(private val fragment: HealthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        fragment.mPresenter?.loadEcgData(date)
    }
}
