package app.home.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One card of the home list: its kind (the adapters' item type) and what it shows. The line
 * adapter reads the content as data, the card adapter as value.
 */
class HomeItem(private val type: Int, @JvmField val data: Any?) : MultiItemEntity {

    val value: Any?
        get() = data

    override fun getItemType(): Int = type
}
