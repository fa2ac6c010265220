/*
 * Supplies the row layout and the binding for the horizontal dial picker. A bound item is stored
 * as the view's tag and its icon is shown, while a null item hides the row. Selection changes
 * produce no visual update here.
 */
package app.dial;

import android.view.View;
import android.widget.ImageView;

import com.dradanor.orunningplus.view.scrollPickerView.IViewProvider;
import com.stflatam.stfkronos.R;

import app.ble.query.ColorRepository;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DialSelectViewProvider implements IViewProvider {
    @Override
    public int resLayout() {
        return R.layout.item_dial_select1;
    }

    @Override
    public void updateView(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void onBindView(View view, Object obj) {
        DialSelectItem dialSelectItem = (DialSelectItem) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        if (dialSelectItem != null) {
            AppLogger.Companion.debug("onBindView " + dialSelectItem);
            // Reloads the theme on every bind from the stored THEME preference, defaulting to 2
            // when none is saved.
            ColorRepository.INSTANCE.loadTheme(PreferenceHelper.INSTANCE.getInt("THEME", 2));
            view.setTag(dialSelectItem);
            ImageView imageView = (ImageView) view.findViewById(R.id.img_dial_select_item_icon);
            // An icon resource of 0 leaves whatever image the reused view already showed.
            if (dialSelectItem.dialIconRes != 0) {
                imageView.setImageResource(dialSelectItem.dialIconRes);
            }
            return;
        }
        // Value 4 is View.INVISIBLE, so the empty slot keeps its space in the picker.
        view.setVisibility(4);
    }
}
