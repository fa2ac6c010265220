/*
 * Typed getters for an Activity's layout views. Each read repeats the id lookup and throws when
 * the layout lacks the id.
 */
package kotlinx.android.synthetic.main.activity_weather_select

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
val Activity.ll_weather_bgk: LinearLayout get() = findViewById(R.id.ll_weather_bgk)!!
val Activity.rv_weather: RecyclerView get() = findViewById(R.id.rv_weather)!!
/**
 * This is android.widget.SearchView, not the appcompat one, so listeners set through it must use
 * that class's interfaces.
 */
val Activity.sv_city: SearchView get() = findViewById(R.id.sv_city)!!
val Activity.toolbar_title: ToolbarTextView get() = findViewById(R.id.toolbar_title)!!
val Activity.toolbar: RelativeLayout get() = findViewById(R.id.toolbar)!!
