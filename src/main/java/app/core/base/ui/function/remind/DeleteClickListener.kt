package app.core.base.ui.function.remind

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.function.main.remind.RemindAdapter

/** The delete button of a reminder row: hands the reminder to the adapter's delete listener. */
class DeleteClickListener(
    private val adapter: RemindAdapter,
    private val holder: BaseViewHolder?,
    private val item: RemindBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.deleteListener?.onDelete(item)
    }
}
