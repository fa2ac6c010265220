/*
 * Holds one SystemSetActivity and starts AboutActivity from it with an explicit intent on every
 * tap.
 */
package app.main.core.ui.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the About screen from the advanced settings. */
public final class AboutClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public AboutClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras or flags are set, so the About screen opens with nothing passed to it.
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
