/*
 * Reads the weekly calorie fields of an inflated view by id, searching that view and its
 * descendants on each read; !! throws NullPointerException when the id is absent.
 */
package kotlinx.android.synthetic.main.view_weekly_calorie.view

import android.view.View
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

val View.tv_kcal: ThemeTextView get() = findViewById(R.id.tv_kcal)!!
val View.tv_view3: ThemeTextView get() = findViewById(R.id.tv_view3)!!
val View.tv_weekly_calories: ThemeTextView get() = findViewById(R.id.tv_weekly_calories)!!
