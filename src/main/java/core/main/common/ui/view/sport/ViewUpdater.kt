package core.main.common.ui.view.sport

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.function.main.sport.SportAdapter
import com.dradanor.orunningplus.utils.PaceFormatter
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

/**
 * The main figure of a sport history row: its distance in the unit chosen (km or miles), or, for a sport that has no
 * distance (ball and gym sports, cycling recorded without a route), its calories in kcal.
 */
class ViewUpdater(
    private val paceView: ThemeTextView?,
    private val kcalView: ThemeTextView?,
    private val sport: SportBean,
    private val unitView: ThemeTextView?,
    private val adapter: SportAdapter,
    private val holder: BaseViewHolder?,
    private val item: SportBean
) {
    fun update(withoutDistance: Boolean) {
        val holder = holder ?: return
        if (withoutDistance) {
            holder.setText(R.id.tv_sport_distance, kcalView?.text ?: "")
            unitView?.setText(R.string.caloriesunit)
        } else {
            holder.setText(R.id.tv_sport_distance, PaceFormatter.formatDistance(sport.distance))
            unitView?.text = PaceFormatter.avgUnit()
        }
    }
}
