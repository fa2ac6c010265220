package app.shared.core.feature.main.health

import com.chad.library.adapter.base.BaseQuickAdapter

/** What a tap on an ECG row does: nothing, the row shows the whole record. */
object EcgItemActions {
    @JvmField
    val itemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ -> }
}
