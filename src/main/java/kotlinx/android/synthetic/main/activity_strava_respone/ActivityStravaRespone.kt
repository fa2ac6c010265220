/*
 * Gives an Activity typed getters for one layout's views. Each getter looks its id up again on
 * every read and throws when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_strava_respone

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.view.AnimateTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R

val Activity.btn_check: Button get() = findViewById(R.id.btn_check)!!
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
val Activity.iv_respone: ImageView get() = findViewById(R.id.iv_respone)!!
val Activity.ll_strava_respone_bgk: LinearLayout get() = findViewById(R.id.ll_strava_respone_bgk)!!
val Activity.toolbar_title: ToolbarTextView get() = findViewById(R.id.toolbar_title)!!
/**
 * Typed as AnimateTextView, so calls specific to that class compile only through this getter.
 */
val Activity.tv_Respone_message: AnimateTextView get() = findViewById(R.id.tv_Respone_message)!!
val Activity.toolbar: RelativeLayout get() = findViewById(R.id.toolbar)!!
