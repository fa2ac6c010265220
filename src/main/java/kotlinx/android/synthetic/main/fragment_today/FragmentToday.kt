/*
 * Gives a fragment typed, uncached access to the today screen's views by id. All four names also
 * exist in the today_specific package, so a file importing both by wildcard must qualify them.
 */
package kotlinx.android.synthetic.main.fragment_today

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stflatam.stfkronos.R

val Fragment.dsv_day: DateSelectView get() = requireView().findViewById(R.id.dsv_day)!!
val Fragment.iv_conn: ImageView get() = requireView().findViewById(R.id.iv_conn)!!
val Fragment.rv_today: RecyclerView get() = requireView().findViewById(R.id.rv_today)!!
val Fragment.srl_main: SmartRefreshLayout get() = requireView().findViewById(R.id.srl_main)!!
val Fragment.tv_conn: ToolbarTextView get() = requireView().findViewById(R.id.tv_conn)!!
