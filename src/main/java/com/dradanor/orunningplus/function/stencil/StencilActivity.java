/*
 * Hosts the clock-face template screen, which is driven by a StencilPresenterImpl that receives
 * this activity as its StencilView. initView builds the presenter and the toolbar, and initData
 * then starts the presenter, so initView has to run first or presenter.start() hits a null field.
 * View lookups are kept in findViewCache.
 */
package com.dradanor.orunningplus.function.stencil;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import java.util.HashMap;

import app.main.core.feature.stencil.StencilPresenter;
import app.main.core.feature.stencil.StencilPresenterImpl;
import app.main.core.feature.stencil.StencilView;

public final class StencilActivity extends BaseActivity implements StencilView {

    /**
     * Assigned only in initView. setPresenter leaves this field unchanged.
     */
    public StencilPresenter presenter;
    public HashMap<Integer, View> findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stencil;
    }

    @Override
    public void initInfo() {

    }

    @Override
    public void initView() {
        presenter = new StencilPresenterImpl(((this)));
        initToolbar(getString(R.string.main_clock_face), true);
    }

    @Override
    public void initData() {
        presenter.start();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setPresenter(StencilPresenter p) {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // A found view is reused on later calls. A null result is stored too and looked up again
        // on the next call.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            findViewCache.put(viewId, view);
        }
        return view;
    }
}
