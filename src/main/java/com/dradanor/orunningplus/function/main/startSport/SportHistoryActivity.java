/*
 * Shows the activity_sport_history layout and, when its data step runs, posts an EventMessage
 * tagged UPDATE_TYPE_SPORT with the current Date on the default EventBus. The other lifecycle
 * hooks and the click handler do nothing. A lazily created map caches view lookups by id.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;

import app.event.EventMessage;

public final class SportHistoryActivity extends BaseActivity {
    /**
     * Maps a view id to the View found for it; it stays null until the first cached lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result is stored too, but the next call finds null again and searches again,
        // because get returns the same null for a missing key.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_history;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Every subscriber registered on the default bus for EventMessage receives this event; the
        // Date records when the data step ran.
        EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_SPORT", new Date()));
    }

    @Override
    public void onClick(View view) {
    }
}
