/*
 * Provides an alarm screen that only supplies its layout; its init hooks and click handler do
 * nothing.
 */
package com.dradanor.orunningplus.function.alarm;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import java.util.HashMap;

public final class AlarmActivity extends BaseActivity {
    /**
     * Maps Integer ids to views; _$_findCachedViewById creates it lazily, and
     * _$_clearFindViewByIdCache empties it without dropping it.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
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
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Ids that are not found store null, so they are searched again on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
