/*
 * Shows the ECG records of a selected day in a pull-to-refresh list and themes the screen from the
 * nav and background colors held by the base fragment. initData creates the presenter and attaches
 * this fragment as its view. initListener asks the presenter to load records for the held date,
 * and the presenter reports back through showEcgList, which swaps the adapter's rows. Every view
 * lookup goes through a lazily built id-to-view cache, which onDestroyView empties. onDetach
 * detaches the presenter again.
 */
package com.dradanor.orunningplus.function.main.health;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.function.ecg.CalibrationActivity;
import com.dradanor.orunningplus.view.DateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stflatam.stfkronos.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.main.core.ViewIds;
import app.shared.core.feature.main.health.DateSelectListener;
import app.shared.core.feature.main.health.EcgItemActions;
import app.shared.core.feature.main.health.EcgRefreshListener;
import app.shared.core.feature.main.health.mvp.HealthPresenter;
import app.shared.core.feature.main.health.mvp.HealthPresenterImpl;
import app.shared.core.feature.main.health.mvp.HealthView;
import app.main.core.util.ThemeColorHelper;

import io.realm.RealmList;

public final class HealthFragment extends BaseFragment implements HealthView {
    
    /**
     * Maps a boxed view id to the View found for it, so repeated lookups skip findViewById until
     * the cache is cleared.
     */
    public HashMap viewCache;

    /**
     * Passed to the adapter in initView as its initial, empty data.
     */
    public List<ECGBean> ecgList = new ArrayList();
    public ECGAdapter ecgAdapter;
    /**
     * The day whose records are loaded; it starts as the time the fragment object is created.
     */
    public Date date = new Date();
    public HealthPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    public void initData() {
        // Attaching right after creation means the presenter already holds this fragment as its
        // view when a load is requested.
        HealthPresenterImpl healthPresenterImpl = new HealthPresenterImpl();
        this.mPresenter = healthPresenterImpl;
        healthPresenterImpl.attachView(this);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A hit returns the stored view; a miss searches the fragment's root view.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no root view, before the view is created or after it is destroyed, null is
            // returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result is stored too, but since get then returns null, the id is searched
            // again on the next call.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override 
    public void initListener() {
        // The presenter is only created in initData, so loading waits for it.
        HealthPresenter healthPresenter = this.mPresenter;
        if (healthPresenter != null) {
            healthPresenter.loadEcgData(this.date);
        }
    }

    @Override 
    public void onFragmentVisible() {
    }

    @Override 
    public void initView() {
        ((Button) _$_findCachedViewById(ViewIds.btn_calibration)).setOnClickListener(new View.OnClickListener() {
            @Override 
            final public void onClick(View view) {
                // The calibration screen opens through the base class's device-connection check,
                // not by starting the activity directly.
                startActivityIfDeviceConnected(CalibrationActivity.class);
            }
        });
        // The adapter holds ecgList itself and inflates item_ecg_list for each row.
        this.ecgAdapter = new ECGAdapter(R.layout.item_ecg_list, this.ecgList);
        ECGAdapter adapter = this.ecgAdapter;
        adapter.openLoadAnimation(4);

        BaseQuickAdapter itemAdapter = this.ecgAdapter;
        // Row taps go to the shared EcgItemActions listener; this fragment adds no click handling
        // of its own.
        itemAdapter.setOnItemClickListener(EcgItemActions.itemClickListener);

        int rvEcgId = ViewIds.rv_ecg;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(rvEcgId);
        // A default LinearLayoutManager stacks the rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(rvEcgId);
        ECGAdapter listAdapter = this.ecgAdapter;
        recyclerView2.setAdapter(listAdapter);

        // Resolve the primary color and hand it to the header, the footer and the layout itself.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(ViewIds.srl_ecg);
        // Each slot of primaryColors holds the resolved color for the id at the same index; with
        // one id, the array has a single value.
        int[] colorIds = {R.color.colorPrimary};
        int[] primaryColors = new int[colorIds.length];
        for (int index = 0; index < colorIds.length; index++) {
            primaryColors[index] = ContextCompat.getColor(refreshLayout.getContext(), colorIds[index]);
        }
        // R0 and S0 may be null, so each gets the colors only when present, while H is assigned
        // either way.
        if (refreshLayout.R0 != null) {
            refreshLayout.R0.setPrimaryColors(primaryColors);
        }
        if (refreshLayout.S0 != null) {
            refreshLayout.S0.setPrimaryColors(primaryColors);
        }
        refreshLayout.H = primaryColors;

        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.srl_ecg)).t(false);
        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.srl_ecg)).z0 = new EcgRefreshListener(this);
        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.srl_ecg)).l(50);
        ((DateSelectView) _$_findCachedViewById(ViewIds.dsv_day)).setListener(new DateSelectListener(this));

        // Locale.ROOT keeps the upper-casing independent of the device locale.
        String string = getString(R.string.ecg);
        String upperCase = string.toUpperCase(Locale.ROOT);
        setToolbarTitle(upperCase);
        // All theming below is skipped when the nav image color is the empty string; a null value
        // is not equal to it, so theming still runs.
        if (!Objects.equals(getNavImageColor(), "")) {
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
            ThemeColorHelper.Companion colorHelper = ThemeColorHelper.Companion;
            // The back icon takes the nav image color, and the toolbar, refresh header and list
            // take the nav back color.
            imageView.setColorFilter(colorHelper.parseColor(getNavImageColor()));
            ((RelativeLayout) _$_findCachedViewById(ViewIds.toolbar)).setBackgroundColor(colorHelper.parseColor(getNavBackColor()));
            ((ClassicsHeader) _$_findCachedViewById(ViewIds.ch_ecg)).setBackgroundColor(colorHelper.parseColor(getNavBackColor()));
            ((RecyclerView) _$_findCachedViewById(ViewIds.rv_ecg)).setBackgroundColor(colorHelper.parseColor(getNavBackColor()));
            // The date selector's children are found inside the selector itself: both arrow icons
            // take the nav image color, while the two date texts, the calendar icon and the day
            // text take the nav text color.
            DateSelectView dateSelectView = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            ((CircleImageView) dateSelectView.findViewById(ViewIds.img_date_previous)).setColorFilter(colorHelper.parseColor(getNavImageColor()));
            DateSelectView dateSelectView2 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            ((CircleImageView) dateSelectView2.findViewById(ViewIds.img_date_next)).setColorFilter(colorHelper.parseColor(getNavImageColor()));
            DateSelectView dateSelectView3 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            ((ThemeTextView) dateSelectView3.findViewById(ViewIds.tv_date_switch_today)).setTextColor(colorHelper.parseColor(getNavTextColor()));
            DateSelectView dateSelectView4 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            ((ThemeTextView) dateSelectView4.findViewById(ViewIds.tv_date_switch_time)).setTextColor(colorHelper.parseColor(getNavTextColor()));
            DateSelectView dateSelectView5 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            ((ImageView) dateSelectView5.findViewById(ViewIds.iv_candler)).setColorFilter(colorHelper.parseColor(getNavTextColor()));
            DateSelectView dateSelectView6 = (DateSelectView) _$_findCachedViewById(ViewIds.dsv_day);
            ((ThemeTextView) dateSelectView6.findViewById(ViewIds.tv_day)).setTextColor(colorHelper.parseColor(getNavTextColor()));
            DataColorBean dataColorBean = this.colorBean;
            // Only the gray theme gets a left-to-right gradient built from the first two
            // background colors; any other theme, or a null colorBean, gets the first color as a
            // flat background.
            if (Objects.equals(dataColorBean != null ? dataColorBean.getThemeName() : null, "gray")) {
                int[] gradientColors = new int[2];
                RealmList<String> firstColorList = getBackgroundColorList();
                // The gradient needs at least two entries in the list, or get(1) throws; when the
                // list is null, null is passed to parseColor.
                gradientColors[0] = colorHelper.parseColor(firstColorList != null ? firstColorList.get(0) : null);
                RealmList<String> secondColorList = getBackgroundColorList();
                gradientColors[1] = colorHelper.parseColor(secondColorList != null ? secondColorList.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.ll_ecg);
                linearLayout.setBackground(gradientDrawable);
                // Returning here keeps the flat background below from replacing the gradient.
                return;
            }
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_ecg);
            RealmList<String> backgroundColorList = getBackgroundColorList();
            linearLayout2.setBackgroundColor(colorHelper.parseColor(backgroundColorList != null ? backgroundColorList.get(0) : null));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout that getLayoutId names, with attachToRoot false because the
        // fragment manager adds the view to the container itself.
        return inflater.inflate(R.layout.fragment_health, container, false);
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops a later view from reusing views found in the old layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void showAlert(String message, boolean cancelable, int type, boolean dismissible) {
    }

    @Override
    public void showEcgList(List<? extends ECGBean> ecgs) {
        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.srl_ecg)).k();
        BaseQuickAdapter adapter = this.ecgAdapter;
        adapter.setNewData(ecgs);
    }

    @Override 
    public void onDetach() {
        super.onDetach();
        // The null check covers a fragment whose initData never ran; otherwise the presenter
        // releases this view.
        HealthPresenter healthPresenter = this.mPresenter;
        if (healthPresenter != null) {
            healthPresenter.detachView();
        }
    }
}
