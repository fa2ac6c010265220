/*
 * Shows the background images that the presenter supplies, as a three-column grid of drawable
 * resource ids. Clicks go to a BgItemClickListener built on the same list, so a tapped position
 * maps back to the same id. The presenter is read in initView and released in onDestroy.
 */
package com.dradanor.orunningplus.function.fenraRix;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import java.util.List;

import fenrarix.picker.BgItemClickListener;
import fenrarix.picker.BgPresenter;
import fenrarix.picker.BgPresenterImpl;
import fenrarix.picker.BgView;

/**
 * The preset dial backgrounds, three to a row; a tap returns the chosen one to the designer (result 10, extra
 * dial_design_bg).
 */
public final class FenraRixActivity extends BaseActivity implements BgView {
    /**
     * Set through setPresenter. It must hold a presenter before initView runs, because initView
     * reads it there.
     */
    public BgPresenter presenter;

    public void setPresenter(BgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dial_bg;
    }

    @Override
    public void initInfo() {
        // The presenter built here is handed this screen as its view and is not kept in a local
        // variable.
        new BgPresenterImpl(this);
    }

    @Override
    public void initView() {
        initToolbar(getString(R.string.watchface_wallpaper), true);
        List<Integer> backgrounds = presenter.getFenraRixIds();
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_dial_bg, backgrounds) {
            @Override
            protected void convert(BaseViewHolder holder, Integer background) {
                // Each item is a drawable resource id, so it goes straight to setImageResource.
                holder.setImageResource(R.id.img_dial_bg_item, background);
            }
        };
        // The listener gets the same list the adapter shows, so a click position indexes the
        // matching background.
        adapter.setOnItemClickListener(new BgItemClickListener(this, backgrounds));
        RecyclerView list = findViewById(R.id.rv_dial_bg);
        // Three columns per row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the activity's own teardown, so the presenter is released last.
        presenter.onDestroy();
    }
}
