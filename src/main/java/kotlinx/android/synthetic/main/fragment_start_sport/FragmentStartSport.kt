/*
 * Gives a fragment typed access to the start-sport screen's views, one property per id, looked up
 * afresh on each read through requireView and findViewById. The getters throw
 * IllegalStateException when the fragment has no view. They throw NullPointerException from !!
 * when the id is absent, and ClassCastException when the view found is not of the declared class.
 */
package kotlinx.android.synthetic.main.fragment_start_sport

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

val Fragment.cardview: CardView get() = requireView().findViewById(R.id.cardview)!!
val Fragment.cd_go: CardView get() = requireView().findViewById(R.id.cd_go)!!
val Fragment.iv_add_sport: ImageView get() = requireView().findViewById(R.id.iv_add_sport)!!
val Fragment.iv_bgks: ImageView get() = requireView().findViewById(R.id.iv_bgks)!!
val Fragment.iv_goal: ImageView get() = requireView().findViewById(R.id.iv_goal)!!
val Fragment.iv_settings: ImageView get() = requireView().findViewById(R.id.iv_settings)!!
val Fragment.rl_gps: RelativeLayout get() = requireView().findViewById(R.id.rl_gps)!!
val Fragment.rv_sport_model: RecyclerView get() = requireView().findViewById(R.id.rv_sport_model)!!
/**
 * Declared as plain View, so any view class passes here, while rv_sport_model must be a
 * RecyclerView; callers need a cast to use list methods on it.
 */
val Fragment.rv_sport_models: View get() = requireView().findViewById(R.id.rv_sport_models)!!
val Fragment.ttv_bpm: ThemeTextView get() = requireView().findViewById(R.id.ttv_bpm)!!
val Fragment.ttv_center_text: ThemeTextView get() = requireView().findViewById(R.id.ttv_center_text)!!
val Fragment.ttv_conn: ThemeTextView get() = requireView().findViewById(R.id.ttv_conn)!!
val Fragment.ttv_gps_count: ThemeTextView get() = requireView().findViewById(R.id.ttv_gps_count)!!
val Fragment.ttv_total: ThemeTextView get() = requireView().findViewById(R.id.ttv_total)!!
val Fragment.tv_center_last_time: ThemeTextView get() = requireView().findViewById(R.id.tv_center_last_time)!!
