package k.n.f.x;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;

import com.common.ui.utils.ImageUtils;

/**
 * Small number and view helpers, under the name the compiled code calls them by: s = a view drawn into a
 * bitmap, D and E = a division rounded to some decimals, C = a division, b1 = a number rounded to some decimals;
 * a division by zero gives 0; O = the tint of a bottom bar's items (the unselected colour, then the selected one).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static Bitmap s(View view) {
        return ImageUtils.captureView(view);
    }

    public static Number D(int dividend, int divisor, int scale) {
        if (divisor == 0) {
            return 0;
        }
        return ImageUtils.ratio(dividend, divisor, scale);
    }

    public static Number C(int dividend, int divisor) {
        return divisor == 0 ? 0f : (float) dividend / divisor;
    }

    public static Number C(long dividend, float divisor) {
        return divisor == 0 ? 0f : dividend / divisor;
    }

    /** A division rounded half up to scale decimals. */
    public static Number E(long dividend, double divisor, int scale) {
        if (divisor == 0) {
            return 0;
        }
        return java.math.BigDecimal.valueOf(dividend / divisor).setScale(scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** The value rounded half up to scale decimals. */
    public static Number b1(float value, int scale) {
        return new java.math.BigDecimal(Float.toString(value)).setScale(scale, java.math.RoundingMode.HALF_UP).floatValue();
    }

    public static ColorStateList O(int[] colors) {
        return new ColorStateList(new int[][] {new int[] {-android.R.attr.state_selected}, new int[] {android.R.attr.state_selected}}, colors);
    }
}
