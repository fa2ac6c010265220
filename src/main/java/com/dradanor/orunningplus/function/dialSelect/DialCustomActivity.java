/*
 * Shows the user's saved custom dial designs in a three-column grid, with two entry tiles: one
 * opens MiroRixActivity to design a dial and one opens ClockFaceActivity. initView does the setup.
 * It creates the DialCustomPresenterImpl, fetches the stored designs through getCustomDials,
 * builds the FenraRixCustomAdapter on that list and attaches the click listeners. initData then
 * starts the same presenter, so it depends on initView having run first. When the activity comes
 * back to the foreground, onRestart asks the presenter again and swaps the new list into the
 * existing adapter.
 */
package com.dradanor.orunningplus.function.dialSelect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.function.fenraRix.FenraRixCustomAdapter;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.List;

import app.main.core.ViewIds;
import app.dial.DialCustomChildClickListener;
import app.dial.DialCustomPresenter;
import app.dial.DialCustomPresenterImpl;
import app.dial.DialCustomView2;
import app.dial.NoOpItemClickListener;
import app.base.DevicePresenter;
import app.util.AppLogger;

public final class DialCustomActivity extends BaseActivity implements DialCustomView2 {
    public static final int defaultFlag = 0;

    /**
     * Created in initView over the presenter's list. onRestart replaces its data, so it must
     * already exist by the time the activity is first restarted.
     */
    public FenraRixCustomAdapter customAdapter;

    /**
     * Id-to-view cache filled by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     * It is created lazily, so it may still be null.
     */
    public HashMap viewCache;

    public DialCustomPresenter mPresenter;

    /**
     * Only casts and null-checks the argument, and nothing is stored. Any object that is not a
     * DialCustomPresenter throws ClassCastException before the null check.
     */
    public void attachView(Object p) {
        Intrinsics.checkNotNullParameter((DialCustomPresenter) p, "p");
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
        // A lookup that finds no view stores null. Because get then returns null, the next call
        // searches the layout again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View viewFindViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), viewFindViewById);
            return viewFindViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dial_custom;
    }

    @Override
    public void initData() {
        // mPresenter is assigned only in initView, so reaching this before initView throws the
        // uninitialized-property exception instead of starting.
        DevicePresenter devicePresenter = this.mPresenter;
        if (devicePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        devicePresenter.start();
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        // The presenter is created before anything else because the list fetched below and
        // initData both read it.
        this.mPresenter = new DialCustomPresenterImpl(this);
        String string = getString(R.string.custom_clockface);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.custom_clockface)");
        initToolbar(string, true);
        ((LinearLayout) _$_findCachedViewById(ViewIds.ll_dial_custom_design)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialCustomActivity dialCustomActivity = DialCustomActivity.this;
                Intent intent = new Intent(dialCustomActivity, MiroRixActivity.class);
                DialCustomActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) _$_findCachedViewById(ViewIds.ll_dial_custom_gallery)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialCustomActivity dialCustomActivity = DialCustomActivity.this;
                Intent intent = new Intent(dialCustomActivity, ClockFaceActivity.class);
                DialCustomActivity.this.startActivity(intent);
            }
        });

        DialCustomPresenter devicePresenter = this.mPresenter;
        if (devicePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        // The adapter starts with this list; the child-click listener reads the adapter's data,
        // so its positions map onto the items shown, also after a delete.
        List<ZdDialCustomEntity> listDialCustomList = devicePresenter.getCustomDials();
        AppLogger.logger.log("initView " + listDialCustomList.size());
        this.customAdapter = new FenraRixCustomAdapter(R.layout.item_dial_bg_custom, listDialCustomList);
        // Logs each design on its own line; an empty list logs only the size 0 above.
        for (ZdDialCustomEntity dialSelectItem : listDialCustomList) {
            AppLogger.logger.log("initRecycleView " + dialSelectItem);
        }
        BaseQuickAdapter adapter = this.customAdapter;
        if (adapter != null) {
            adapter.openLoadAnimation(1);
        }

        RecyclerView rvDial = (RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_custom);
        Intrinsics.checkNotNullExpressionValue(rvDial, "rv_dial_custom");
        // Three columns, so seven designs fill rows of 3, 3 and 1.
        rvDial.setLayoutManager(new GridLayoutManager(this, 3));
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new DialCustomChildClickListener(this, listDialCustomList));
        }
        if (adapter != null) {
            // Whole-item taps go to NoOpItemClickListener.INSTANCE; per-item actions travel only
            // through the child-click listener set above.
            adapter.setOnItemClickListener(NoOpItemClickListener.INSTANCE);
        }
        RecyclerView rvDial2 = (RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_custom);
        Intrinsics.checkNotNullExpressionValue(rvDial2, "rv_dial_custom");
        // The adapter is attached last, after the layout manager and both listeners are in place.
        rvDial2.setAdapter(adapter);
    }

    /** Back from the designer, the list shows the stored designs, one just saved included. */
    @Override
    protected void onRestart() {
        super.onRestart();
        this.customAdapter.setNewData(this.mPresenter.getCustomDials());
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
