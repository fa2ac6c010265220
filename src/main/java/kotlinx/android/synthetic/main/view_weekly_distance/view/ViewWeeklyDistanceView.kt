/*
 * Reads the weekly distance fields of an inflated view by id, searching that view and its
 * descendants anew each time; a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.view_weekly_distance.view

import android.view.View
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

val View.tv_tv_km: ThemeTextView get() = findViewById(R.id.tv_tv_km)!!
val View.tv_view2: ThemeTextView get() = findViewById(R.id.tv_view2)!!
val View.tv_weekly_distance: ThemeTextView get() = findViewById(R.id.tv_weekly_distance)!!
