/*
 * Binds one recorded workout to a list row. It formats the duration, calories, pace or speed and
 * start time, then colours the numeric texts from the saved theme. It draws the stored GPS track
 * when one exists, and picks the icon, label and label colour from the sport model number. All of
 * this happens in convert, which the base adapter calls for each row it shows. Visibility choices
 * always set both outcomes, so a reused row does not keep the state of an earlier item. The method
 * ends by handing the row views to a ViewUpdater with a boolean chosen from the model and, for
 * model 6, from a second GPS query.
 */
package com.dradanor.orunningplus.function.main.sport;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.view.TraView.TrajectoryView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import com.common.ui.utils.ImageUtils;
import app.core.main.util.DateFormatter;
import com.dradanor.orunningplus.config.SportTypes;
import app.ble.query.ColorRepository;
import core.main.common.ui.view.sport.ViewUpdater;
import app.util.AppLogger;
import app.core.main.util.DateFormatter;
import com.dradanor.orunningplus.utils.PaceFormatter;
import app.main.core.util.PreferenceHelper;
import kotlin.Unit;

/**
 * Adapter over SportBean rows that inflates the layout id given to its constructor; apart from the
 * base adapter's data it keeps only the last theme colours it looked up.
 */
public final class SportAdapter extends BaseQuickAdapter<SportBean, BaseViewHolder> {

    /**
     * Replaced on every convert call by the colours found for the saved theme; when that lookup
     * gives null, no text colour is changed for the row.
     */
    public DataColorBean themeColors;

    /**
     * The layout id is passed unchanged to the base adapter, which inflates it for each row; the
     * list becomes the adapter's data.
     */
    public SportAdapter(int layoutResId, @NonNull List<SportBean> data) {
        super(layoutResId, data);
    }

    /**
     * A null item returns before any view is touched. A null holder is tolerated by skipping each
     * view write, but the repository lookups still run. An unknown model logs and returns before
     * any ViewUpdater call.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, SportBean item) {
        if (item == null) {
            return;
        }
        // Device type 2 is the only value that shows the device badge; any other value hides it,
        // which also clears a badge left on a reused row.
        ImageView if_device = baseViewHolder != null ? baseViewHolder.getView(R.id.iv_sport_device) : null;
        int deviceType = item.getDeviceType();
        if (deviceType == 2) {
            if (if_device != null) {
                if_device.setVisibility(View.VISIBLE);
            }
        } else {
            if (if_device != null) {
                if_device.setVisibility(View.GONE);
            }
        }
        if (baseViewHolder != null) {
            // The sport time is cast to int before formatting, so formatSeconds receives whole
            // seconds.
            baseViewHolder.setText(R.id.tv_sport_time, DateFormatter.dateUtil.formatSeconds((int) item.getSportTime()));
        }
        // The anonymous DecimalFormatSymbols subclass fixes the decimal separator to '.' whatever
        // the device locale. The pattern "0.00" always gives two decimals and at least one integer
        // digit, so 123.456 becomes "123.46" and 0.5 becomes "0.50".
        String kcalOri = new DecimalFormat("0.00", new DecimalFormatSymbols() {{
            setDecimalSeparator('.');
        }}).format(item.getCalories());

        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_sport_kcal, kcalOri);
        }

        // Models listed in paceSportIds show a pace built from distance and time; every other
        // model shows an average speed in the same text view.
        if (SportTypes.paceSportIds.contains(item.getModel())) {

            String timePace;
            // Both values must be positive before PaceFormatter is called; a zero or negative
            // distance or time writes the fixed placeholder 00'00" instead.
            if (item.getDistance() > 0 && item.getSportTime() > 0) {
                timePace = PaceFormatter.format(item.getDistance(), item.getSportTime());
                if (baseViewHolder != null) {
                    baseViewHolder.setText(R.id.tv_sport_pace, timePace);
                }

            } else {
                // The missing-pace case is logged before the placeholder is written.
                AppLogger.instance.log("平均配速为空");
                if (baseViewHolder != null) {
                    baseViewHolder.setText(R.id.tv_sport_pace, "00'00\"");
                }

            }

        } else {  // 除跑步 跑步机    配速变为km/h
            // Distance is scaled by 1000 before calculateSpeed and the result by 3.6. If
            // calculateSpeed divides its first argument by its second, a distance of 5 over 1800 s
            // gives 5000 / 1800 ≈ 2.78, times 3.6 = 10.00.
            double avg = ImageUtils.calculateSpeed(item.getDistance() * 1000, item.getSportTime()) * 3.6;
            // The speed is narrowed to float and then formatted with the same two-decimal,
            // dot-separated pattern as the calories.
            String avgPace = new DecimalFormat("0.00", new DecimalFormatSymbols() {{
                setDecimalSeparator('.');
            }}).format((float) avg);

            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tv_sport_pace, avgPace);
            }

        }


        if (baseViewHolder != null) {
            // The start time is shown as two-digit month and day followed by 24-hour hour and
            // minute, with no year.
            baseViewHolder.setText(R.id.tv_sport_date, DateFormatter.Companion.format(item.getDate(), "MM-dd HH:mm"));
        }

        // The suppression only silences Android lint's CutPasteId check on these repeated getView
        // calls.
        @SuppressLint("CutPasteId") ThemeTextView tv_sport_model = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_sport_model) : null;
        TextView tv_sport_distance = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_sport_distance) : null;
        ThemeTextView tv_unit = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_str_km) : null;
        // These are the same pace and calories views whose text was set above; they are fetched
        // again for theme colouring and for ViewUpdater.
        ThemeTextView tv_sport_pace = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_sport_pace) : null;
        ThemeTextView tv_sport_kcal = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_sport_kcal) : null;
        TextView tv_sport_time = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_sport_time) : null;
        TextView tv_sport_date = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_sport_date) : null;

        LinearLayout  ll_running = baseViewHolder != null ? baseViewHolder.getView(R.id.ll_running):null;
        TrajectoryView tv_location = baseViewHolder != null ? baseViewHolder.getView(R.id.tv_location) : null;
        ImageView iv_sport_icon = baseViewHolder != null ? baseViewHolder.getView(R.id.iv_sport_icon) : null;
        // GPS points stored for this workout are found by its id; whether the list is empty
        // decides below between the static sport icon and the drawn track.
        List<GpsBean> gpsList = ColorRepository.Companion.findGpsByActivity(item.getId());

        // The saved theme number is read with 2 as the default when nothing is stored. Its colours
        // are then looked up, and the result replaces the field on every bind.
        themeColors = ColorRepository.Companion.findColorByTheme(PreferenceHelper.prefsReader.getInt("THEME", 2));
        if (themeColors != null) {

            // Text colours are applied only when the theme has a nav image colour; if that is
            // null, none of the six text views is recoloured and each keeps its earlier colour.
            if (themeColors.getNavImageColor() != null) {

                // White resource used as the fallback whenever the chosen theme colour string is
                // empty.
                int color = R.color.white;
                // An empty gray colour string selects the white resource. Any other string goes
                // through Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB"
                // and throws IllegalArgumentException on a string it cannot parse.
                if(tv_unit!=null &&(themeColors.getGrayTextColor().equals("") && TextUtils.isEmpty(themeColors.getGrayTextColor()))){
                    tv_unit.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(),color));
                }else if (tv_unit!=null){
                    tv_unit.setTextColor(Color.parseColor(themeColors.getGrayTextColor()));
                }

                // Distance is the one value here that takes the global text colour instead of the
                // gray one, with the same fallback to white on an empty string.
                if(tv_sport_distance!=null &&(themeColors.getGlobalTextColor().equals("") && TextUtils.isEmpty(themeColors.getGlobalTextColor()))){
                    tv_sport_distance.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(),color));
                }else if (tv_sport_distance!=null){
                    tv_sport_distance.setTextColor(Color.parseColor(themeColors.getGlobalTextColor()));
                }

                // Pace, calories, time and date below all follow the unit's rule: the gray theme
                // colour, or white when that string is empty.
                if(tv_sport_pace!=null &&(themeColors.getGrayTextColor().equals("") && TextUtils.isEmpty(themeColors.getGrayTextColor()))){
                    tv_sport_pace.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(),color));
                } else if(tv_sport_pace!=null){
                    tv_sport_pace.setTextColor(Color.parseColor(themeColors.getGrayTextColor()));
                }

                if(tv_sport_kcal!=null &&(themeColors.getGrayTextColor().equals("") && TextUtils.isEmpty(themeColors.getGrayTextColor()))){
                    tv_sport_kcal.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(),color));
                }else if (tv_sport_kcal!=null){
                    tv_sport_kcal.setTextColor(Color.parseColor(themeColors.getGrayTextColor()));
                }

                if(tv_sport_time!=null &&(themeColors.getGrayTextColor().equals("") && TextUtils.isEmpty(themeColors.getGrayTextColor()))){
                    tv_sport_time.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(),color));
                } else if (tv_sport_time!=null){
                    tv_sport_time.setTextColor(Color.parseColor(themeColors.getGrayTextColor()));
                }

                if(tv_sport_date!=null &&(themeColors.getGrayTextColor().equals("") && TextUtils.isEmpty(themeColors.getGrayTextColor()))){

                    tv_sport_date.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(),color));
                }else if(tv_sport_date!=null){
                    tv_sport_date.setTextColor(Color.parseColor(themeColors.getGrayTextColor()));
                }
            }


        }

        // With no stored points the static sport icon is shown and the trajectory view hidden, and
        // otherwise the reverse, so a reused row never shows both or neither.
        if (gpsList.isEmpty()) {
            if (iv_sport_icon != null) {
                iv_sport_icon.setVisibility(View.VISIBLE);
            }
            if (tv_location != null) {
                tv_location.setVisibility(View.GONE);
            }
        } else {
            if (iv_sport_icon != null) {
                iv_sport_icon.setVisibility(View.GONE);
            }
            if (tv_location != null) {
                tv_location.setVisibility(View.VISIBLE);
            }
            // Points are converted to LatLng in the order the repository returned them, and that
            // is the order the track is handed to the view.
            ArrayList<LatLng> liLatLngs = new ArrayList<>();
            for (GpsBean gpsBean : gpsList) {
                liLatLngs.add(new LatLng(gpsBean.getLat(), gpsBean.getLon()));
            }
            if (tv_location != null) {
                tv_location.setLocationList(liLatLngs);
            }
        }


        // The ViewUpdater gets the pace, calories and unit views, this adapter, the holder and the
        // item. It is built before the switch so that each known model ends with a single update
        // call.
        ViewUpdater viewUpdater = new ViewUpdater(tv_sport_pace, tv_sport_kcal, item, tv_unit, this, baseViewHolder, item);
        // isQuery is set only by model 6 and isOtherSport only by models 7 to 21; models 1 to 5
        // leave both false.
        boolean isQuery = false;
        // sports without a track always update with true
        boolean isOtherSport = false;

        // Each case sets the icon, the label text and the label colour. Several models share an
        // icon or colour; for example, model 5 reuses the running icon and colour of model 2 with
        // its own label.
        switch (item.getModel()) {
            case 2:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_running_big);
                }
                if (tv_sport_model != null) {
                    // Label strings are read through the application context's resources, not
                    // through the row view's context.
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_run));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRun));
                }
                break;
            case 1:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_walking_big);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_walk));
                }

                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportWalk));
                }

                break;
            case 3:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_run_indoor_big);
                }

                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_runindoor));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }

                break;
            case 4:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_hiking_big);
                }

                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_hiking));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportHiking));
                }

                break;
            case 5:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_running_big);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_cross_run));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRun));
                }
                break;
            case 6:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_cycling_big);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_cycing));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportCyc));
                }
                // Model 6 is the only case whose update mode is left to the second GPS query
                // below.
                isQuery = true;
                break;
            case 7:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_swimming_big);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_swim));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportSwim));
                }
                // Models 7 to 21 all set this flag, so they skip the second GPS query.
                isOtherSport = true;
                break;
            case 8:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_badminton);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_badminton));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportWalk));
                }
                isOtherSport = true;
                break;
            case 9:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_baseball);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_baseball));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportHiking));
                }
                isOtherSport = true;
                break;
            case 10:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_basketball);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_basketball));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            case 11:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_football);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_football));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportHiking));
                }
                isOtherSport = true;
                break;
            case 12:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_skipping);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_skipping));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportWalk));
                }
                isOtherSport = true;
                break;
            case 13:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_tabletennis);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_tabletennis));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportSwim));
                }
                isOtherSport = true;
                break;
            case 14:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_volleyball);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_volleyball));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportWalk));
                }
                isOtherSport = true;
                break;
            case 15:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_yoga);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_yoga));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportSwim));
                }
                isOtherSport = true;
                break;
            case 16:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_tennis);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_tennis));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            case 17:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_rower);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_rower));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            case 18:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_elliptical);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_elliptical));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            case 19:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_stair_climber);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_stairClimber));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            case 20:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_workout);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_workout));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            case 21:
                if (iv_sport_icon != null) {
                    iv_sport_icon.setImageResource(R.mipmap.sport_history_golf);
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setText(OSportApplciation.app.getContext().getResources().getString(R.string.sport_type_golf));
                }
                if (tv_sport_model != null) {
                    tv_sport_model.setTextColor(ContextCompat.getColor(OSportApplciation.app.getContext(), R.color.colorSportRunInDoor));
                }
                isOtherSport = true;
                break;
            // An unknown model is logged and the method returns, so the icon, label and label
            // colour keep whatever the reused row showed, and update is never called for this
            // item.
            default:
                AppLogger.instance.log("未知运动  " + item.getModel());
                return;
        }


        // The update argument is true for models 7 to 21. For model 6 it is true only when the
        // gpsIndex query finds nothing, and for models 1 to 5 it is false.
        if (isOtherSport) {

            viewUpdater.update(true);

        } else if (isQuery) {

            // The id is copied into a local so the query lambda can capture it.
            int sportId = item.getId();
            // This is a separate Realm query on the "gpsIndex" field (the sport's id), not a reuse of gpsList. Its
            // emptiness alone selects the update mode.
            List<GpsBean> gpsBeans = RealmExtensionsKt.query(new GpsBean(), query -> {
                query.equalTo("gpsIndex", sportId);
                // The query builder is a Kotlin function type, so the Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            if (gpsBeans.isEmpty()) {
                viewUpdater.update(true);
            } else {
                viewUpdater.update(false);
            }



        } else {

            // Models 1 to 5 reach this branch and update with false whether or not a track was
            // found above.
            viewUpdater.update(false);
        }


    }
}
