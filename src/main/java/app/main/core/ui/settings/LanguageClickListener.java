/*
 * Holds one SystemSetActivity and starts LanguageSetActivity from it with an explicit intent on
 * every tap.
 */
package app.main.core.ui.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the language screen from the advanced settings. */
public final class LanguageClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public LanguageClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras or flags are set, so the language screen receives nothing from the settings
        // screen.
        activity.startActivity(new Intent(activity, LanguageSetActivity.class));
    }
}
