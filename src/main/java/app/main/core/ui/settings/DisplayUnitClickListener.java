package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;
import com.suke.widget.SwitchButton;

import app.main.core.ViewIds;

/** A tap on the unit row turns its switch (metric or imperial). */
public final class DisplayUnitClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public DisplayUnitClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((SwitchButton) activity._$_findCachedViewById(ViewIds.sb_unit)).toggle();
    }
}
