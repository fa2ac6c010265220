package com.dradanor.orunningplus.function.main.clockface;

import a0.v.c.i;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import d0.a.a.c;

import java.util.HashMap;

import app.core.main.event.EventMessage;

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

	/**
	 * A null lookup is cached but not served from the cache, since a null get falls through to
	 * findViewById again.
	 */
	@Override
	public View _$_findCachedViewById(int i) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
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
		// Each time this screen initialises its data, an "UPDATE_TYPE_DIAL" EventMessage is posted
		// for its subscribers.
		c.b().j(new EventMessage("UPDATE_TYPE_DIAL"));
	}

	@Override
	public void initInfo() {
	}

	@Override
	public void initView() {
	}

	/**
	 * The super method is not called, so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View view) {
		i.e(view, "v");
	}

	@Override // com.dradanor.orunningplus.base.BaseActivity
	public int getLayoutId() {
		return R.layout.activity_clock_face;
	}
}
