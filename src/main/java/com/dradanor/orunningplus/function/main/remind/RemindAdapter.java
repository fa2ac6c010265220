/*
 * Binds reminder entries to list rows. For each RemindBean, convert reads the current theme from
 * preferences and ColorRepository and recolors the row. It then sets the on/off switch icon, shows
 * or hides the delete icon according to edit mode, and fills in the start time, the type icon and
 * the repeat-day text. Clicks on the switch and delete icons are handed to SwitchClickListener and
 * DeleteClickListener, each built with this adapter, the view holder and the item. themeColor is
 * reloaded on every bind, so a theme change in preferences reaches rows as they are rebound.
 */
package com.dradanor.orunningplus.function.main.remind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.main.core.util.PreferenceHelper;
import app.ble.query.ColorRepository;
import app.core.base.ui.function.remind.DeleteClickListener;
import app.core.base.ui.function.remind.SwitchClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;

import java.util.Arrays;
import java.util.List;

public final class RemindAdapter extends BaseQuickAdapter<RemindBean, BaseViewHolder> {
    /**
     * Read on each bind: true shows the delete icon on every row that is rebound, false hides it
     * with GONE so it takes no space.
     */
    public boolean isEditMode;
    public SwitchListener switchListener;
    public DeleteListener deleteListener;
    /**
     * Overwritten at the start of every convert call with the palette for the stored theme index;
     * it is not cached between rows.
     */
    public DataColorBean themeColor;

    /**
     * Callback that receives the reminder whose row was asked to be deleted.
     */
    public interface DeleteListener {
        void onDelete(RemindBean remindBean);
    }

    /**
     * Callback that receives the reminder together with its switch state.
     */
    public interface SwitchListener {
        void onSwitch(boolean isOpen, RemindBean remindBean);
    }

    public RemindAdapter(int layoutResId, List<RemindBean> list) {
        super(layoutResId, list);
        // The null check runs after super, so the list has already been handed to the base adapter
        // when a null list is rejected.
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder helper, RemindBean item) {
        if (item != null) {
            ImageView imageView = helper != null ? (ImageView) helper.getView(R.id.img_list_reminder_dele) : null;
            RelativeLayout relativeLayout2 = helper != null ? (RelativeLayout) helper.getView(R.id.rl_alarm_clock) : null;
            ThemeTextView themeTextView3 = helper != null ? (ThemeTextView) helper.getView(R.id.tv_list_reminder_time) : null;
            ThemeTextView themeTextView4 = helper != null ? (ThemeTextView) helper.getView(R.id.tv_list_reminder_repeat) : null;
            // Theme index under the "THEME" preference key, or 2 when none is stored.
            int themeIndex = PreferenceHelper.PrefsReader.getInt("THEME", 2);
            this.themeColor = ColorRepository.instance.getThemeColor(themeIndex);
            // Fallback color used wherever a palette entry is an empty string.
            int white = OSportApplciation.Companion.getContext().getResources().getColor(com.just.agentweb.R.color.white);
            DataColorBean dataColorBean = this.themeColor;
            // All theme styling, text colors and row background alike, is applied only when the
            // palette has a global text color; otherwise the row keeps its existing colors.
            if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
                if (themeTextView3 != null) {
                    DataColorBean dataColorBean2 = this.themeColor;
                    String globalTextColor = dataColorBean2 != null ? dataColorBean2.getGlobalTextColor() : null;
                    // Uses the fallback only when the string is exactly ""; any other value goes
                    // through Color.parseColor, which accepts forms such as "#RRGGBB".
                    themeTextView3.setTextColor(Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? white : Color.parseColor(globalTextColor));
                }
                if (themeTextView4 != null) {
                    DataColorBean dataColorBean3 = this.themeColor;
                    String grayTextColor = dataColorBean3 != null ? dataColorBean3.getGrayTextColor() : null;
                    themeTextView4.setTextColor(Intrinsics.areEqual(grayTextColor, "") && TextUtils.isEmpty(grayTextColor) ? white : Color.parseColor(grayTextColor));
                }
                DataColorBean dataColorBean4 = this.themeColor;
                // The "gray" theme gets a left-to-right gradient built from the first two
                // background entries. Every other theme gets a solid fill from the first entry
                // only. So a gray palette needs at least two entries, or get(1) throws
                // IndexOutOfBoundsException.
                if (Intrinsics.areEqual(dataColorBean4 != null ? dataColorBean4.getThemeName() : null, "gray")) {
                    int[] colors = new int[2];
                    DataColorBean dataColorBean5 = this.themeColor;
                    List<String> colorList;
                    String startColor = (dataColorBean5 == null || (colorList = dataColorBean5.getBackGroundColorLists()) == null) ? null : (String) colorList.get(0);
                    colors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? white : Color.parseColor(startColor);
                    DataColorBean dataColorBean6 = this.themeColor;
                    List<String> colorList2;
                    String endColor = (dataColorBean6 == null || (colorList2 = dataColorBean6.getBackGroundColorLists()) == null) ? null : colorList2.get(1);
                    if (Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor)) {
                        white = white;
                    } else {
                        white = Color.parseColor(endColor);
                    }
                    // After this line white holds the gradient's end color, so any later use of
                    // white in this call sees that color rather than the resource white.
                    colors[1] = white;
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    if (relativeLayout2 != null) {
                        relativeLayout2.setBackground(drawable);
                    }
                } else if (relativeLayout2 != null) {
                    DataColorBean dataColorBean7 = this.themeColor;
                    List<String> colorList3;
                    String startColor2 = (dataColorBean7 == null || (colorList3 = dataColorBean7.getBackGroundColorLists()) == null) ? null : (String) colorList3.get(0);
                    relativeLayout2.setBackgroundColor(Intrinsics.areEqual(startColor2, "") && TextUtils.isEmpty(startColor2) ? white : Color.parseColor(startColor2));
                }
            }
            ImageView imageView2 = helper != null ? (ImageView) helper.getView(R.id.img_item_reminder_switch) : null;
            // The switch state is wrapped in a Ref.BooleanRef and handed to SwitchClickListener.
            // The listener therefore holds a reference to a mutable holder rather than a copied
            // boolean.
            Ref.BooleanRef open = new Ref.BooleanRef();
            boolean isOpen = open.element = item.getOpen();
            // Unlike the other views, the switch icon is required: a null holder or a missing view
            // throws here.
            Intrinsics.checkNotNull(imageView2);
            imageView2.setImageResource(isOpen ? R.mipmap.reminder_switch_selected : R.mipmap.reminder_switch_default);
            imageView2.setOnClickListener(new SwitchClickListener(open, imageView2, this, helper, item));
            if (this.isEditMode) {
                if (imageView != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    imageView.setVisibility(0);
                }
            } else if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (imageView != null) {
                // The delete listener is attached even when the icon is hidden; it simply cannot
                // be tapped while GONE.
                imageView.setOnClickListener(new DeleteClickListener(this, helper, item));
            }
            if (helper != null) {
                // Pads to two digits, so hour 7 and minute 5 show as "07:05".
                String format = String.format("%02d", Arrays.copyOf(new Object[]{item.getStartHour()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{item.getStartMinute()}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                helper.setText(R.id.tv_list_reminder_time, format + ":" + format2);
            }
            Integer type = item.getType();
            // Type codes map to icons: 1 wakeup, 2 meeting, 3 sport, 4 eat, 5 medicine, 6 sleep. A
            // null type or any other value sets no icon, so the view keeps whatever image it
            // already had.
            if (type == null || type.intValue() != 4) {
                if (type == null || type.intValue() != 5) {
                    if (type == null || type.intValue() != 2) {
                        if (type == null || type.intValue() != 6) {
                            if (type == null || type.intValue() != 3) {
                                if (type != null && type.intValue() == 1 && helper != null) {
                                    helper.e(R.id.img_list_reminder_type, R.mipmap.type_wakeup_select);
                                }
                            } else if (helper != null) {
                                helper.e(R.id.img_list_reminder_type, R.mipmap.type_sport_select);
                            }
                        } else if (helper != null) {
                            helper.e(R.id.img_list_reminder_type, R.mipmap.type_sleep_select);
                        }
                    } else if (helper != null) {
                        helper.e(R.id.img_list_reminder_type, R.mipmap.type_meeting_select);
                    }
                } else if (helper != null) {
                    helper.e(R.id.img_list_reminder_type, R.mipmap.type_medcine_select);
                }
            } else if (helper != null) {
                helper.e(R.id.img_list_reminder_type, R.mipmap.type_eat_select);
            }
            String repeat = item.getRepeat();
            // No day flagged with "1" means the reminder fires only once
            if (repeat != null && repeat.indexOf("1") == -1) {
                if (helper == null) {
                    return;
                }
                // Returns early, so the weekday parsing below runs only when at least one "1" is
                // present.
                helper.setText(R.id.tv_list_reminder_repeat, OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_once));
                return;
            }
            // Each position of the repeat string flags one weekday, starting with Sunday
            StringBuilder strBuilder = new StringBuilder();
            String repeat2 = item.getRepeat();
            // A null repeat string skips the "once" branch and fails here, so a reminder must
            // carry a repeat string.
            Intrinsics.checkNotNull(repeat2);
            // Positions 0 through 6 are read with substring, so the string needs at least seven
            // characters or StringIndexOutOfBoundsException is thrown. Any character other than
            // "1" leaves that day out.
            if (Intrinsics.areEqual(repeat2.substring(0, 1), "1")) {
                String string = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_sun);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                // Each chosen day name gets a trailing space. For example, "0100010" yields the
                // Monday and Friday names in that order, joined as "Mon Fri " with a space at the
                // end.
                strBuilder.append(Intrinsics.stringPlus(string, " "));
            }
            if (Intrinsics.areEqual(repeat2.substring(1, 2), "1")) {
                String string2 = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_mon);
                Intrinsics.checkNotNullExpressionValue(string2, "getContext().resources.getString(id)");
                strBuilder.append(Intrinsics.stringPlus(string2, " "));
            }
            if (Intrinsics.areEqual(repeat2.substring(2, 3), "1")) {
                String string3 = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_tue);
                Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                strBuilder.append(Intrinsics.stringPlus(string3, " "));
            }
            if (Intrinsics.areEqual(repeat2.substring(3, 4), "1")) {
                String string4 = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_wed);
                Intrinsics.checkNotNullExpressionValue(string4, "getContext().resources.getString(id)");
                strBuilder.append(Intrinsics.stringPlus(string4, " "));
            }
            if (Intrinsics.areEqual(repeat2.substring(4, 5), "1")) {
                String string5 = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_thu);
                Intrinsics.checkNotNullExpressionValue(string5, "getContext().resources.getString(id)");
                strBuilder.append(Intrinsics.stringPlus(string5, " "));
            }
            if (Intrinsics.areEqual(repeat2.substring(5, 6), "1")) {
                String string6 = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_fri);
                Intrinsics.checkNotNullExpressionValue(string6, "getContext().resources.getString(id)");
                strBuilder.append(Intrinsics.stringPlus(string6, " "));
            }
            if (Intrinsics.areEqual(repeat2.substring(6, 7), "1")) {
                String string7 = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminders_repeat_sat);
                Intrinsics.checkNotNullExpressionValue(string7, "getContext().resources.getString(id)");
                strBuilder.append(Intrinsics.stringPlus(string7, " "));
            }
            if (helper == null) {
                return;
            }
            // Days always appear in Sunday-to-Saturday order, whatever order they were chosen in.
            helper.setText(R.id.tv_list_reminder_repeat, strBuilder.toString());
        }
    }
}
