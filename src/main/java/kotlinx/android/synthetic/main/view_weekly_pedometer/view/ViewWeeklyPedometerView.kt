/*
 * Reads the weekly step fields of an inflated view by id, repeating the tree search on each read;
 * a missing id makes !! throw NullPointerException.
 */
package kotlinx.android.synthetic.main.view_weekly_pedometer.view

import android.view.View
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

val View.tv_step: ThemeTextView get() = findViewById(R.id.tv_step)!!
val View.tv_view1: ThemeTextView get() = findViewById(R.id.tv_view1)!!
val View.tv_weekly_step: ThemeTextView get() = findViewById(R.id.tv_weekly_step)!!
