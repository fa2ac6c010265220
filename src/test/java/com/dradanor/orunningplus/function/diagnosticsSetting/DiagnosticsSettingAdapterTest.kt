/*
 * Checks the permission row adapter on its own. A holder is created and bound for each of two
 * permission strings inside a bare parent. The test taps each row's main area and reads back its
 * title. The adapter should show a readable name for each permission and report the raw permission
 * string to its click listener, in row order.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.widget.FrameLayout
import android.widget.TextView
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiagnosticsSettingAdapterTest {

    @Test
    fun rowExplainsItsPermissionAndReportsItWhenTapped() {
        val rows = mutableListOf<Any>("android.permission.CAMERA", "android.permission.BLUETOOTH_SCAN")
        val adapter = DiagnosticsSettingAdapter(R.layout.item_diagnostics_setting, rows)
        val tapped = mutableListOf<String>()
        adapter.clickListener = object : DiagnosticsSettingAdapter.PermissionClickListener {
            override fun onPermissionClick(permission: String) { tapped += permission }
        }
        // This parent only serves for inflating the rows; it is never attached or laid out.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val titles = rows.indices.map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView.requireViewById<android.view.View>(R.id.ll_main).performClick()
            holder.itemView.requireViewById<TextView>(R.id.ttv_title).text.toString()
        }

        // BLUETOOTH_SCAN is shown as "Bluetooth", not as its own name.
        assertEquals(listOf("Camera", "Bluetooth"), titles)
        assertEquals(rows, tapped)
    }
}
