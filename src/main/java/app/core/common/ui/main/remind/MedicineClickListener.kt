package app.core.common.ui.main.remind

import android.view.View
import android.widget.ImageView
import app.main.core.ViewIds
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.stflatam.stfkronos.R

/** The medicine type chosen for the reminder (type 5): the only type shown as chosen. */
class MedicineClickListener(private val activity: AddRemindActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetTypeSelection()
        activity.medicineSelected = true
        (activity.`_$_findCachedViewById`(ViewIds.img_add_reminders_medicine) as ImageView).setImageResource(R.mipmap.type_medcine_select)
        activity.getPresenter().setType(5)
    }
}
