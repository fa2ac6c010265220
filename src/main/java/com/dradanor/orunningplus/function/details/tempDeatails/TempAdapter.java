/*
 * Shows each body temperature reading as one list row. A row gets the reading's time as a 24-hour
 * HH:mm string and the value with its unit. The value is converted from Celsius to Fahrenheit when
 * the CURR_UNIT_TEMP preference is 1, then rounded to one decimal place. Colors come from the
 * color set of the theme saved under THEME. The preferences and the theme are read again on every
 * bind, so a change shows on any row bound after it.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.stflatam.stfkronos.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import app.ble.query.ColorRepository;
import app.util.AppLogger;
import app.core.main.util.DateFormatter;
import app.main.core.util.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TempAdapter extends BaseQuickAdapter<TempBean, BaseViewHolder> {

    /**
     * Holds the color set fetched for the row bound last; each convert call overwrites it before
     * reading it, so no value carries over between rows.
     */
    public DataColorBean currentColor;

    public TempAdapter(int layoutResId, List<TempBean> data) {
        super(layoutResId, data);
        // Throws when data is null, so callers must pass a list, even an empty one.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder helper, TempBean item) {

        // A null item leaves the row as it is, including its text and colors.
        if (item != null) {
            if (helper != null) {
                helper.g(R.id.tv_bp_time, DateFormatter.dateUtil.format(item.getDate(), "HH:mm"));
            }
            float value = item.getTemp();
            String unit;

            unit = OSportApplciation.companion.getContext().getResources().getString(R.string.temp_unit);


            // 1 selects Fahrenheit; 0, the default, and any other value keep the Celsius value and
            // the temp_unit string.
            int userTempUnit = PreferenceHelper.preferences.getInt("CURR_UNIT_TEMP", 0);

            // Example: 36.6 becomes 36.6 * 1.8 + 32 = 97.88 before rounding.
            if (userTempUnit == 1) {
                // Celsius to Fahrenheit
                value = ((value * 1.8f) + 32);

                unit = OSportApplciation.companion.getContext().getResources().getString(R.string.temp_fahrenheit_unit);
            }

            if (helper != null) {
                StringBuilder builder = new StringBuilder();
                // round to one decimal place, always with '.' as the separator
                DecimalFormat format = new DecimalFormat("0.0");
                format.getDecimalFormatSymbols();
                // New symbols with '.' make the formatted text readable by Float.parseFloat even
                // where the locale's separator is a comma; DecimalFormat rounds half-even, so
                // 97.88 gives "97.9".
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                format.setDecimalFormatSymbols(symbols);
                // If formatting or parsing fails, the error is logged and the unrounded value is
                // shown.
                try {
                    String formatted = format.format(Float.valueOf(value));
                    value = Float.parseFloat(formatted);
                } catch (Exception e) {
                    AppLogger.logger.log("\u6570\u5b57\u683c\u5f0f\u5316\u5f02\u5e38 " + e);
                }
                // Appending the float gives its shortest form, so 97.9 shows as "97.9" plus a
                // space and the unit; a whole value such as 37.0 keeps its ".0".
                helper.g(R.id.tv_bp_data, builder.append(value).append(' ').append(unit).toString());
            }
            // Theme id 2 is used when none was saved.
            int themId = PreferenceHelper.preferences.getInt("THEME", 2);

            currentColor = ColorRepository.repository.getColorByTheme(themId);

            // Colors are set only when the theme has a global text color; otherwise the row keeps
            // whatever colors its views already have.
            if (currentColor != null && currentColor.getGlobalTextColor() != null) {
                int textColor = OSportApplciation.companion.getContext().getResources().getColor(com.just.agentweb.R.color.white);
                if (helper != null) {
                    String globalTextColor = currentColor != null ? currentColor.getGlobalTextColor() : null;
                    // Only an empty string takes the white fallback; any other value goes to
                    // Color.parseColor, which throws IllegalArgumentException on text it cannot
                    // parse.
                    int textPrimaryColor = Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
                            ? textColor : Color.parseColor(globalTextColor);

                    helper.h(R.id.tv_bp_time, textPrimaryColor);
                }
                if (helper != null) {
                    // The time view gets the theme's global text color, and the value view gets
                    // its gray text color.
                    String grayTextColor = currentColor != null ? currentColor.getGrayTextColor() : null;
                    int textSecondaryColor = Intrinsics.areEqual(grayTextColor, "") && TextUtils.isEmpty(grayTextColor)
                            ? textColor : Color.parseColor(grayTextColor);

                    helper.h(R.id.tv_bp_data, textSecondaryColor);
                }
            }

        }

    }

}
