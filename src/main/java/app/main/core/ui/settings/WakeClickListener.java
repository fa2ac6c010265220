/*
 * Holds one SystemSetActivity and starts GestureActivity from it with an explicit intent on every
 * tap.
 */
package app.main.core.ui.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the wake-screen gesture settings from the advanced settings. */
public final class WakeClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public WakeClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras or flags are set, so the gesture screen receives nothing from the settings
        // screen.
        activity.startActivity(new Intent(activity, GestureActivity.class));
    }
}
