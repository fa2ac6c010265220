/*
 * Holds one SystemSetActivity and starts DisplaySetActivity from it with an explicit intent on
 * every tap.
 */
package app.main.core.ui.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the display settings from the advanced settings. */
public final class DisplayClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public DisplayClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras or flags are set, so the display screen receives nothing from the settings
        // screen.
        activity.startActivity(new Intent(activity, DisplaySetActivity.class));
    }
}
