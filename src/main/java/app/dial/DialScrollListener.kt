/*
 * Reads the DialSelectItem stored in a scrolled view's tag and, after a delay of 500, schedules a
 * dial-ID update for that item through the activity.
 */
package app.dial

import android.view.View
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.view.scrollPickerView.adapter.ScrollPickerAdapter

class DialScrollListener(private val activity: DialSelectActivity) : ScrollPickerAdapter.OnScrollListener{
    override fun onScrolled(v: View) {

        (v.tag as? DialSelectItem)?.run {
            val id = dialId
            // Views whose tag is not a DialSelectItem are skipped, so this only fires for dial
            // rows.
            activity.subscriptions.postDelayed(500,SetDialIdRunnable(id))
        }
    }
}
