/*
 * Typed access from a Fragment to its layout's views. Each read calls requireView() and throws
 * IllegalStateException before the view exists or after it is destroyed. The result is then cast
 * to the declared type, and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.fragment_clock_face

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stflatam.stfkronos.R

/**
 * Declared only as View, so calls specific to its real class need a cast by the caller.
 */
val Fragment.avi_loading: View get() = requireView().findViewById(R.id.avi_loading)!!
val Fragment.btn_custom: Button get() = requireView().findViewById(R.id.btn_custom)!!
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)!!
val Fragment.iv_select_file: ImageView get() = requireView().findViewById(R.id.iv_select_file)!!
val Fragment.rl_clock: RelativeLayout get() = requireView().findViewById(R.id.rl_clock)!!
val Fragment.rv_dial: RecyclerView get() = requireView().findViewById(R.id.rv_dial)!!
/**
 * SmartRefreshLayout and ClassicsHeader come from the scwang refresh library; the header is looked
 * up by its own id, separately from the layout that holds it.
 */
val Fragment.srl_dial: SmartRefreshLayout get() = requireView().findViewById(R.id.srl_dial)!!
val Fragment.srl_header_clock_face: ClassicsHeader get() = requireView().findViewById(R.id.srl_header_clock_face)!!
val Fragment.toolbar: RelativeLayout get() = requireView().findViewById(R.id.toolbar)!!
val Fragment.toolbar_title: TextView get() = requireView().findViewById(R.id.toolbar_title)!!
