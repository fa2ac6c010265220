/*
 * Holds one SystemSetActivity and starts AGPSActivity from it with an explicit intent on every
 * tap.
 */
package app.main.core.ui.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the AGPS screen from the advanced settings. */
public final class AgpsClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public AgpsClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras or flags are set, so the AGPS screen receives no input from the settings.
        activity.startActivity(new Intent(activity, AGPSActivity.class));
    }
}
