/*
 * Binds the ids of one Activity layout to typed extension properties. Each getter runs
 * findViewById on every access and keeps no reference. It throws NullPointerException when the id
 * is absent from the current content, and ClassCastException when the view there is not of the
 * declared class. Reads are valid only while the Activity shows a layout holding these ids.
 * Repeated use within one method is cheaper through a local copy.
 */
package kotlinx.android.synthetic.main.activity_weekly_newspaper

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * A CircleImageView, which extends ImageView, so ordinary image calls apply to it.
 */
val Activity.iv_image: CircleImageView get() = findViewById(R.id.iv_image)!!
val Activity.iv_share: ImageView get() = findViewById(R.id.iv_share)!!
val Activity.iv_weekly_back: ImageView get() = findViewById(R.id.iv_weekly_back)!!
/**
 * The *_up ImageViews share stems with the tv_weekly_*_up ThemeTextViews further down; the prefix
 * and declared type are what tell each pair apart.
 */
val Activity.iv_weekly_calories_up: ImageView get() = findViewById(R.id.iv_weekly_calories_up)!!
val Activity.iv_weekly_distance_up: ImageView get() = findViewById(R.id.iv_weekly_distance_up)!!
val Activity.iv_weekly_sleep: ImageView get() = findViewById(R.id.iv_weekly_sleep)!!
val Activity.iv_weekly_step_up: ImageView get() = findViewById(R.id.iv_weekly_step_up)!!
val Activity.ll_head_bgk: LinearLayout get() = findViewById(R.id.ll_head_bgk)!!
val Activity.ll_head_bgk3: LinearLayout get() = findViewById(R.id.ll_head_bgk3)!!
val Activity.ll_weekly_bgk: LinearLayout get() = findViewById(R.id.ll_weekly_bgk)!!
val Activity.ll_weekly_bgk3: LinearLayout get() = findViewById(R.id.ll_weekly_bgk3)!!
/**
 * sv_share is declared as a ScrollView, so callers get that class's API without a cast.
 */
val Activity.sv_share: ScrollView get() = findViewById(R.id.sv_share)!!
val Activity.toolbar_title: ToolbarTextView get() = findViewById(R.id.toolbar_title)!!
val Activity.tv_kcal: ThemeTextView get() = findViewById(R.id.tv_kcal)!!
val Activity.tv_kcal2: ThemeTextView get() = findViewById(R.id.tv_kcal2)!!
val Activity.tv_km: ThemeTextView get() = findViewById(R.id.tv_km)!!
val Activity.tv_km2: ThemeTextView get() = findViewById(R.id.tv_km2)!!
val Activity.tv_sleep: ThemeTextView get() = findViewById(R.id.tv_sleep)!!
/**
 * tv_sleep, then tv_sleep1 to tv_sleep4, are separate ids; nothing in this file orders or groups
 * them beyond their names.
 */
val Activity.tv_sleep1: ThemeTextView get() = findViewById(R.id.tv_sleep1)!!
val Activity.tv_sleep2: ThemeTextView get() = findViewById(R.id.tv_sleep2)!!
val Activity.tv_sleep3: ThemeTextView get() = findViewById(R.id.tv_sleep3)!!
val Activity.tv_sleep4: ThemeTextView get() = findViewById(R.id.tv_sleep4)!!
val Activity.tv_sleeply_wake_up: ThemeTextView get() = findViewById(R.id.tv_sleeply_wake_up)!!
val Activity.tv_steps: ThemeTextView get() = findViewById(R.id.tv_steps)!!
val Activity.tv_steps2: ThemeTextView get() = findViewById(R.id.tv_steps2)!!
/**
 * tv_week_slepp_percentage and tv_sleeply_wake_up must keep this exact spelling, because R.id
 * fields are generated from the layout ids.
 */
val Activity.tv_week_slepp_percentage: ThemeTextView get() = findViewById(R.id.tv_week_slepp_percentage)!!
val Activity.tv_weekly_average_sleep: ThemeTextView get() = findViewById(R.id.tv_weekly_average_sleep)!!
val Activity.tv_weekly_calories: ThemeTextView get() = findViewById(R.id.tv_weekly_calories)!!
val Activity.tv_weekly_calories_up: ThemeTextView get() = findViewById(R.id.tv_weekly_calories_up)!!
val Activity.tv_weekly_distance: ThemeTextView get() = findViewById(R.id.tv_weekly_distance)!!
val Activity.tv_weekly_distance_up: ThemeTextView get() = findViewById(R.id.tv_weekly_distance_up)!!
val Activity.tv_weekly_sleep: ThemeTextView get() = findViewById(R.id.tv_weekly_sleep)!!
val Activity.tv_weekly_step: ThemeTextView get() = findViewById(R.id.tv_weekly_step)!!
val Activity.tv_weekly_step_up: ThemeTextView get() = findViewById(R.id.tv_weekly_step_up)!!
/**
 * toolbar is declared with the same Activity receiver in several synthetic packages, so only one
 * of those packages can be star-imported into a file that uses it.
 */
val Activity.toolbar: RelativeLayout get() = findViewById(R.id.toolbar)!!
/**
 * Like every getter here, it searches the view tree at the moment of reading and never caches the
 * result.
 */
val Activity.tv_weeks_time: ThemeTextView get() = findViewById(R.id.tv_weeks_time)!!
