/*
 * Shows one day's blood-pressure readings: a presenter created in initData is asked for the
 * selected date's data and answers through showBpList and showBpExtremes. Those callbacks fill a
 * RecyclerView list, an AccumulationView chart and the highest/lowest labels. The date starts as
 * the current time and is replaced in initView by the "TodayDate" intent extra. Each change from
 * the DateSelectView stores the new date and queries the presenter again. initView also colors
 * labels, toolbar, background and navigation icons from the theme returned by getThemeColor, and
 * all views are looked up through a per-activity HashMap cache keyed by id.
 */
package com.dradanor.orunningplus.function.details.bpDeatails;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.AccumulationView;
import com.dradanor.orunningplus.view.DateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.main.core.function.details.bp.BPPresenter;
import app.main.core.function.details.bp.BPView;
import app.main.core.function.details.bp.BPPresenterImpl;
import app.main.core.ViewIds;
import app.main.core.util.ColorUtils;

import y.d.c0_2;

public final class BPDetailsActivity extends BaseActivity implements BPView {
    public BPPresenter presenter;
    /**
     * Selected day; every presenter query passes this field, so it must be updated before
     * queryBpData is called.
     */
    public Date date ;
    /**
     * Backing list owned by the activity and shared with the adapter and the chart; showBpList
     * refills it in place rather than replacing it.
     */
    public List<BPBean> bpList;
    public BPDetailsAdapter adapter;

    /**
     * View lookup cache used by _$_findCachedViewById, created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;

    public BPDetailsActivity() {
        super();
        this.date = new Date();
        this.bpList = new ArrayList<BPBean>();
    }

    @Override
    public void initData() {
        BPPresenterImpl bpPresenter = new BPPresenterImpl();
        this.presenter = bpPresenter;
        // The view is attached before the first query so results can be delivered back to this
        // activity; the query uses whatever date the field holds when this runs.
        bpPresenter.attachView(this);
        this.presenter.queryBpData(this.date);
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        // Reads the day as epoch milliseconds from the "TodayDate" extra; when the extra is absent
        // the current time is the default, so no extra means today.
        this.date = new Date(this.getIntent().getLongExtra("TodayDate", (new Date()).getTime()));
        ((DateSelectView)this._$_findCachedViewById(ViewIds.dsv_day)).setDayTime(this.date);
        String string = getString(R.string.str_main_bp);
        this.initToolbar(string, true);
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.rv_BP);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same bpList instance, so in-place updates to that list are what it
        // displays.
        this.adapter = new BPDetailsAdapter(R.layout.item_blood_pressure, this.bpList);
        this.adapter.openLoadAnimation(4);
        recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.rv_BP);
        recyclerView.setAdapter(this.adapter);
        ((DateSelectView)this._$_findCachedViewById(ViewIds.dsv_day)).setListener(new DateSelectView.onDateChageListener() {
            @Override
            public void OnChage( Date date) {
                // Store the picked date before querying so the field and the request agree; later
                // refreshes reuse this field.
                BPDetailsActivity.this.date = date;
                BPDetailsActivity activity = BPDetailsActivity.this;
                activity.presenter.queryBpData(activity.date);
            }
        });

        DataColorBean themeColor = this.getThemeColor();
        String themeName;
        // All recoloring in this block runs only when the theme has a global text color; otherwise
        // the layout's own colors stay. Each step calls getThemeColor again and passes a possibly
        // null color string to ColorUtils.parseColor.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            TextView textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_lowest);
            ColorUtils.Companion colorUtils = ColorUtils.Companion;
            DataColorBean currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGlobalTextColor() : null));
            textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_highest);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGlobalTextColor() : null));
            textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_blood);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGlobalTextColor() : null));
            textView = (ToolbarTextView)this._$_findCachedViewById(ViewIds.toolbar_title);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGlobalTextColor() : null));
            RelativeLayout toolbar = (RelativeLayout)this._$_findCachedViewById(ViewIds.toolbar);
            currentColor = this.getThemeColor();
            toolbar.setBackgroundColor(colorUtils.parseColor(currentColor != null ? currentColor.getNavBackColor() : null));
            // Secondary labels and times, plus the date switcher's own text views, use the gray
            // text color instead of the global one.
            textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_lowests);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGrayTextColor() : null));
            textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_lowest_time);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGrayTextColor() : null));
            textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_highests);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGrayTextColor() : null));
            textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_highest_time);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGrayTextColor() : null));
            DateSelectView dateSelectView = (DateSelectView)this._$_findCachedViewById(ViewIds.dsv_day);
            textView = (ThemeTextView)dateSelectView.findViewById(ViewIds.tv_date_switch_today);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGrayTextColor() : null));
            dateSelectView = (DateSelectView)this._$_findCachedViewById(ViewIds.dsv_day);
            textView = (ThemeTextView)dateSelectView.findViewById(ViewIds.tv_date_switch_time);
            currentColor = this.getThemeColor();
            textView.setTextColor(colorUtils.parseColor(currentColor != null ? currentColor.getGrayTextColor() : null));
            themeColor = this.getThemeColor();
            themeName = themeColor != null ? themeColor.getThemeName() : null;
            // The gray theme gets a horizontal gradient, other themes a solid background
            if (Objects.equals(themeName, "gray")) {
                c0_2<String> startLists = this.getBackGroundColorLists();
                // Element 0 of the background color list becomes the left end and element 1 the
                // right end; when the list is null, parseColor receives null for both ends.
                int startColor = colorUtils.parseColor(startLists != null ? startLists.get(0) : null);
                c0_2<String> endLists = this.getBackGroundColorLists();
                int endColor = colorUtils.parseColor(endLists != null ? endLists.get(1) : null);
                GradientDrawable bg = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{startColor, endColor}
                );
                LinearLayout background = (LinearLayout)this._$_findCachedViewById(ViewIds.ll_bp_bgk);
                background.setBackground(bg);
            } else {
                String firstColor;
                LinearLayout background = (LinearLayout)this._$_findCachedViewById(ViewIds.ll_bp_bgk);
                // Non-gray themes use only the first background color as a solid fill.
                c0_2<String> colorLists = this.getBackGroundColorLists();
                if (colorLists != null) {
                    firstColor = colorLists.get(0);
                } else {
                    firstColor = null;
                }

                background.setBackgroundColor(colorUtils.parseColor(firstColor));
            }
        }

        // Tint the navigation icons unless the white theme is active
        DataColorBean navColor = this.getThemeColor();
        String navImageColor = navColor != null ? navColor.getNavImageColor() : null;
        // Icon tinting is skipped entirely when the theme defines no navigation image color.
        if (navImageColor != null) {
            navColor = this.getThemeColor();
            themeName = navColor != null ? navColor.getThemeName() : null;
            if (!Objects.equals(themeName, "white")) {
                ImageView backView = (ImageView)this._$_findCachedViewById(ViewIds.iv_back);
                navColor = this.getThemeColor();
                navImageColor = navColor != null ? navColor.getNavImageColor() : null;
                // The white resource is used only when the color is exactly the empty string; any
                // other value goes through Color.parseColor, which expects a form such as
                // "#RRGGBB". The same choice is repeated for the previous and next date arrows
                // below.
                backView.setColorFilter(Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                        ? ContextCompat.getColor(this, com.just.agentweb.R.color.white) : Color.parseColor(navImageColor));
                DateSelectView dateSelectView = (DateSelectView)this._$_findCachedViewById(ViewIds.dsv_day);
                ImageView arrowView = (CircleImageView)dateSelectView.findViewById(ViewIds.img_date_previous);
                navColor = this.getThemeColor();
                navImageColor = navColor != null ? navColor.getNavImageColor() : null;
                arrowView.setColorFilter(Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                        ? ContextCompat.getColor(this, com.just.agentweb.R.color.white) : Color.parseColor(navImageColor));
                dateSelectView = (DateSelectView)this._$_findCachedViewById(ViewIds.dsv_day);
                arrowView = (CircleImageView)dateSelectView.findViewById(ViewIds.img_date_next);
                navColor = this.getThemeColor();
                navImageColor = navColor != null ? navColor.getNavImageColor() : null;
                arrowView.setColorFilter(Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                        ? ContextCompat.getColor(this, com.just.agentweb.R.color.white) : Color.parseColor(navImageColor));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_p_details;
    }

    @Override
    public void onClick( View v) {
        // No clicks are handled on this screen
    }

    @Override
    public void showBpList( List<? extends BPBean> bplist) {
        // Clears and refills the shared list instead of assigning a new one, so the adapter and
        // chart keep pointing at the same data; an empty result empties both.
        this.bpList.clear();
        this.bpList.addAll(bplist);
        // The adapter exists only after initView has run, so a result arriving earlier updates
        // just the list and the chart.
        if (this.adapter != null) {
            this.adapter.setNewData(this.bpList);
        }
        ((AccumulationView)this._$_findCachedViewById(ViewIds.av_BP)).setBPData(this.bpList);
    }

    @Override
    public void showBpExtremes( String maxBp,  String maxTime,  String minBp,  String minTime) {
        TextView textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_lowest);
        textView.setText(minBp);
        textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_lowest_time);
        textView.setText(minTime);
        textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_highest);
        textView.setText(maxBp);
        textView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_bp_highest_time);
        textView.setText(maxTime);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Emptying the cache makes every later lookup call findViewById again.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The first call for an id runs findViewById and stores the result; later calls return the
        // stored view without searching the hierarchy. A null result is stored as well, but since
        // get then returns null again, the next call searches once more.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


}
