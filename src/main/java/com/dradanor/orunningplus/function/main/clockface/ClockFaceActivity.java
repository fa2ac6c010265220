/*
 * Screen built from the activity_clock_face layout whose only action is posting a sticky
 * UPDATE_TYPE_DIAL event on EventBus from initData. Back presses are ignored, and views are looked
 * up through the same id-to-View cache as the other BaseActivity screens.
 */
package com.dradanor.orunningplus.function.main.clockface;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import app.event.EventMessage;

/**
 * 表盘页
 */
public final class ClockFaceActivity extends BaseActivity {

	public HashMap _$_findViewCache;

	public ClockFaceActivity() {
		new ClockFaceFragment();
	}

	@Override
	public void _$_clearFindViewByIdCache() {
		HashMap map = this._$_findViewCache;
		if (map != null) {
			map.clear();
		}
	}

	@Override
	public View _$_findCachedViewById(int i) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		// A cached null counts as a miss, so ids absent from the layout are searched again on
		// every call.
		View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
		if (view != null) {
			return view;
		}
		View findViewById = findViewById(i);
		this._$_findViewCache.put(Integer.valueOf(i), findViewById);
		return findViewById;
	}

	@Override
	public void initData() {
		// postSticky keeps the latest event of this type, so a subscriber that registers after
		// this call still receives it.
		EventBus.getDefault().postSticky(new EventMessage("UPDATE_TYPE_DIAL"));
	}

	@Override
	public void initInfo() {
	}

	@Override
	public void initView() {
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "v");
	}

	@Override // com.dradanor.orunningplus.base.BaseActivity
	public int getLayoutId() {
		return R.layout.activity_clock_face;
	}
}
