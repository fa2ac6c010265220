/*
 * Typed getters for a Fragment's layout views. Each read first calls requireView(), which throws
 * IllegalStateException when the fragment has no view. It then looks the id up under that view and
 * throws when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_remind

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.stflatam.stfkronos.R

/**
 * Named with a cd_ prefix but declared as TextView; the cast follows the declared type.
 */
val Fragment.cd_add_remind: TextView get() = requireView().findViewById(R.id.cd_add_remind)!!
/**
 * Declared as a plain View, so only View methods such as visibility are available without a cast.
 */
val Fragment.remind_null: View get() = requireView().findViewById(R.id.remind_null)!!
val Fragment.rl_reminders: RelativeLayout get() = requireView().findViewById(R.id.rl_reminders)!!
val Fragment.rv_remind: RecyclerView get() = requireView().findViewById(R.id.rv_remind)!!
val Fragment.sv_bgk: View get() = requireView().findViewById(R.id.sv_bgk)!!
val Fragment.toolbar_title: TextView get() = requireView().findViewById(R.id.toolbar_title)!!
val Fragment.tv_edit: TextView get() = requireView().findViewById(R.id.tv_edit)!!
val Fragment.tv_reminders_str1: TextView get() = requireView().findViewById(R.id.tv_reminders_str1)!!
val Fragment.tv_reminders_str2: TextView get() = requireView().findViewById(R.id.tv_reminders_str2)!!
val Fragment.tv_reminders_str3: TextView get() = requireView().findViewById(R.id.tv_reminders_str3)!!
