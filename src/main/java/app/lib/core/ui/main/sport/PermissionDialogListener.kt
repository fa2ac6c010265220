package app.lib.core.ui.main.sport

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The location notice before a GPS workout. Agreed to with the permissions granted, the workout of the chosen sport
 * (SPORT_CURR_MODEL) starts; without them they are asked for, and the workout starts at the next GO.
 */
class PermissionDialogListener(
    private val fragment: StartSportFragment,
    private val permissions: Array<String>,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            fragment.startActivity(Intent(context, GpsSportActivity::class.java)
                .putExtra("model", PreferenceHelper.getInt("SPORT_CURR_MODEL", 1)))
        } else {
            fragment.requestPermissions(permissions, REQUEST_LOCATION)
        }
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }

    companion object {
        const val REQUEST_LOCATION = 2
    }
}
