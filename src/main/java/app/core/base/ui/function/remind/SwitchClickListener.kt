package app.core.base.ui.function.remind

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.stflatam.stfkronos.R
import kotlin.jvm.internal.Ref

/** The on/off switch of a reminder row: turns it over, shows the new state and hands it to the adapter's switch listener. */
class SwitchClickListener(
    private val open: Ref.BooleanRef,
    private val switchView: ImageView,
    private val adapter: RemindAdapter,
    private val holder: BaseViewHolder?,
    private val item: RemindBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        open.element = !open.element
        switchView.setImageResource(if (open.element) R.mipmap.reminder_switch_selected else R.mipmap.reminder_switch_default)
        adapter.switchListener?.onSwitch(open.element, item)
    }
}
