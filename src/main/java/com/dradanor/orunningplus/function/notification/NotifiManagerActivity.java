/*
 * Shows a screen of per-app notification switches and keeps them in step with stored
 * NotificationBean records. initInfo loads the stored beans into notifications, and initData
 * builds the fifteen SettingItem rows. Each row's switch state comes from isPackageOpen, which
 * reads that list, so the rows reflect stored values only if initInfo has filled the list before
 * initData runs. Toggling a row goes through a NotifiToggleListener that holds this activity.
 * updateSwitch swaps in a new bean, writes it back and recomputes the select-all label. The
 * select-all label doubles as state: its current text decides whether a click turns every switch
 * on or off.
 */
package com.dradanor.orunningplus.function.notification;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.function.main.settings.SettingsAdapter;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.main.core.feature.notification.NotifiItemClickListener;
import app.main.core.feature.notification.SelectAllRunnable;
import app.util.AppLogger;
import app.main.core.util.ResourceHelper;
import app.main.core.util.ThemeColorHelper;

import unnamed.NotifiToggleListener;

import kotlin.text.StringsKt;
import y.d.c0_2;

public final class NotifiManagerActivity extends BaseActivity {
	/**
	 * Holds the SettingItem rows. It is created empty in initView and filled in initData, so
	 * initView must run first or initData fails on a null adapter.
	 */
	public SettingsAdapter settingsAdapter;
	/**
	 * In-memory copy of the stored beans. findBean searches it, and updateSwitch replaces its
	 * entries in place.
	 */
	public List<NotificationBean> notifications = new ArrayList<>();
	/**
	 * Holds the last thread started by the select-all button. A new click replaces the reference
	 * without waiting for the previous thread.
	 */
	public Thread syncThread;
	/**
	 * Maps a view id to its looked-up view so that repeated lookups skip findViewById. It is
	 * created lazily on first use.
	 */
	public HashMap _$_findViewCache;

	@Override
	public int getLayoutId() {
		return R.layout.activity_notifi_manager;
	}

	@Override
	public void initInfo() {
		// The lambda leaves the query it receives unchanged, and the result is copied into a
		// mutable list so updateSwitch can set entries by index.
		notifications = CollectionsKt.toMutableList(RealmExtensionsKt.j(new NotificationBean(), query -> Unit.INSTANCE));
	}

	@Override
	public void initView() {
		String string = getString(R.string.settings_notifi);
		initToolbar(string, true);
		List<SettingItem> list = new ArrayList<>();
		settingsAdapter = new SettingsAdapter(R.layout.item_settings, list);
		settingsAdapter.openLoadAnimation(1);
		int rv_notifi = R.id.rv_notifi;
		RecyclerView view = (RecyclerView) _$_findCachedViewById(rv_notifi);
		view.setLayoutManager(new LinearLayoutManager(this));
		// Row clicks go to a shared listener instance, while the switches themselves use the
		// per-row listeners set in initData.
		settingsAdapter.setOnItemClickListener(NotifiItemClickListener.INSTANCE);
		RecyclerView view1 = (RecyclerView) _$_findCachedViewById(rv_notifi);
		view1.setAdapter(settingsAdapter);
		int ttv_selectAll = R.id.ttv_selectAll;
		((ToolbarTextView) _$_findCachedViewById(ttv_selectAll)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				NotifiManagerActivity activity = NotifiManagerActivity.this;
				ToolbarTextView tool = (ToolbarTextView) activity._$_findCachedViewById(ttv_selectAll);
				// select is true when the label currently reads "all on", meaning the user asked
				// to enable everything.
				boolean select = Objects.equals(tool.getText(), getString(R.string.notification_all_on));

				// Persisting the change is handed to SelectAllRunnable on a background thread,
				// while the label and rows below update at once on the UI thread.
				syncThread = new Thread(new SelectAllRunnable(NotifiManagerActivity.this, select));
				syncThread.start();
				ToolbarTextView view2 = (ToolbarTextView) NotifiManagerActivity.this._$_findCachedViewById(ttv_selectAll);
				view2.setText(select ? getString(R.string.notification_all_off) : getString(R.string.notification_all_on));
				List<SettingItem> models = settingsAdapter.getData();
				// Each row's switch is set to the chosen state in place, and setNewData redraws
				// the list with the same list object.
				for (SettingItem m : models) {
					m.setEnable(select);
				}
				settingsAdapter.setNewData(models);
			}
		});

		ThemeColorHelper.Companion helper = ThemeColorHelper.Companion;
		DataColorBean Bean = getThemeColor();
		String textColor = Bean != null ? Bean.getGlobalTextColor() : null;
		// Theme colors are applied only when the theme has a global text color. Otherwise the
		// layout's own colors stay.
		if (textColor != null) {
			int i = R.id.toolbar;
			RelativeLayout toolbar = (RelativeLayout) _$_findCachedViewById(i);
			DataColorBean Bean1 = getThemeColor();
			toolbar.setBackgroundColor(helper.getColor(Bean1 != null ? Bean1.getNavBackColor() : null));
			ToolbarTextView toolbarTextView = (ToolbarTextView) _$_findCachedViewById(R.id.toolbar_title);
			DataColorBean Bean2 = getThemeColor();
			toolbarTextView.setTextColor(helper.getColor(Bean2 != null ? Bean2.getGlobalTextColor() : null));
			ToolbarTextView toolbarTextView1 = (ToolbarTextView) _$_findCachedViewById(ttv_selectAll);
			DataColorBean Bean3 = getThemeColor();
			toolbarTextView1.setTextColor(helper.getColor(Bean3 != null ? Bean3.getGlobalTextColor() : null));

			DataColorBean Bean4 = getThemeColor();
			// The "gray" theme paints a left-to-right gradient from the first two background
			// colors, and any other theme gets a solid fill of the first color.
			if (Objects.equals(Bean4 != null ? Bean4.getThemeName() : null, "gray")) {
				int[] colors = new int[2];
				c0_2<String> backGroundColorLists = getBackGroundColorLists();
				colors[0] = helper.getColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
				c0_2<String> backGroundColorLists1 = getBackGroundColorLists();
				colors[1] = helper.getColor(backGroundColorLists1 != null ? backGroundColorLists1.get(1) : null);
				GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
				LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_notigi_bgk);
				linearLayout.setBackground(drawable);
			} else {
				LinearLayout background = (LinearLayout) _$_findCachedViewById(R.id.ll_notigi_bgk);
				c0_2<String> backGroundColorLists = getBackGroundColorLists();
				int color = helper.getColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
				background.setBackgroundColor(color);
			}
		}
		DataColorBean ColorBean = getThemeColor();
		String imageColor = ColorBean != null ? ColorBean.getNavImageColor() : null;
		// The back icon is tinted only when a nav image color is set and the theme is not "white".
		if (imageColor != null) {
			DataColorBean ColorBean2 = getThemeColor();
			String themeName = ColorBean2 != null ? ColorBean2.getThemeName() : null;
			if (!Objects.equals(themeName, "white")) {
				ImageView iv_back = (ImageView) _$_findCachedViewById(R.id.iv_back);
				DataColorBean Bean5 = getThemeColor();
				String navImageColor = Bean5 != null ? Bean5.getNavImageColor() : null;
				// An empty color string falls back to white. Any other string goes to
				// Color.parseColor, which throws IllegalArgumentException for a format it does not
				// recognise, so the stored value must be something like "#RRGGBB".
				iv_back.setColorFilter((Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor));
			}

		}
	}

	@Override
	public void initData() {
		// default dialer and SMS apps; the intent action is used when none is found
		String dialPackage = "android.intent.action.DIAL";
		// resolveActivity returns null when no app handles the intent. In that case the action
		// string stays as the key passed to isPackageOpen.
		ResolveInfo dialInfo = OSportApplciation.Companion.getContext().getPackageManager().resolveActivity(new Intent(Intent.ACTION_DIAL), 0);
		if (dialInfo != null) {
			dialPackage = dialInfo.activityInfo.packageName;
		}
		String smsPackage = "android.intent.action.SENDTO";
		ResolveInfo smsInfo = OSportApplciation.Companion.getContext().getPackageManager().resolveActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086")), 0);
		if (smsInfo != null) {
			smsPackage = smsInfo.activityInfo.packageName;
		}
		// Fifteen rows in display order. Each row's switch state is looked up by package key, and
		// each row gets a NotifiToggleListener whose index is not its list position: the first
		// nine rows use 6–14 and the last six use 0–5. The last row uses a fixed key rather than a
		// real package, so its state comes from a stored bean only if one was saved under that
		// exact key.
		settingsAdapter.setNewData(CollectionsKt.mutableListOf(new SettingItem[]{
				new SettingItem(R.mipmap.notifi_ble_calls,
						ResourceHelper.Companion.getString(R.string.notification_call),
						true,
						isPackageOpen(dialPackage),
						new NotifiToggleListener(6, this)),
				new SettingItem(R.mipmap.notifi_ble_sms,
						ResourceHelper.Companion.getString(R.string.notification_sms),
						true,
						isPackageOpen(smsPackage),
						new NotifiToggleListener(7, this)),
				new SettingItem(R.mipmap.notifi_ble_qq,
						ResourceHelper.Companion.getString(R.string.notification_qq),
						true,
						isPackageOpen("com.tencent.mobileqq"),
						new NotifiToggleListener(8, this)),
				new SettingItem(R.mipmap.notifi_ble_wechat,
						ResourceHelper.Companion.getString(R.string.notification_wechat),
						true,
						isPackageOpen("com.tencent.mm"),
						new NotifiToggleListener(9, this)),
				new SettingItem(R.mipmap.notifi_ble_facebook,
						ResourceHelper.Companion.getString(R.string.notification_facebook),
						true,
						isPackageOpen("com.facebook.katana"),
						new NotifiToggleListener(10, this)),
				new SettingItem(R.mipmap.notifi_ble_messenger,
						ResourceHelper.Companion.getString(R.string.notification_messenger),
						true,
						isPackageOpen("com.facebook.orca"),
						new NotifiToggleListener(11, this)),
				new SettingItem(R.mipmap.notifi_ble_twitter,
						ResourceHelper.Companion.getString(R.string.notification_twitter),
						true,
						isPackageOpen("com.twitter.android"),
						new NotifiToggleListener(12, this)),
				new SettingItem(R.mipmap.notifi_ble_whatsapp,
						ResourceHelper.Companion.getString(R.string.notification_whatsapp),
						true,
						isPackageOpen("com.whatsapp"),
						new NotifiToggleListener(13, this)),
				new SettingItem(R.mipmap.notifi_ble_instagram,
						ResourceHelper.Companion.getString(R.string.notification_instagram),
						true,
						isPackageOpen("com.instagram.android"),
						new NotifiToggleListener(14, this)),
				new SettingItem(R.mipmap.notifi_ble_linkedin,
						ResourceHelper.Companion.getString(R.string.notification_linked),
						true,
						isPackageOpen("com.linkedin.android"),
						new NotifiToggleListener(0, this)),
				new SettingItem(R.mipmap.notifi_ble_line,
						ResourceHelper.Companion.getString(R.string.notification_line),
						true,
						isPackageOpen("jp.naver.line.android"),
						new NotifiToggleListener(1, this)),
				new SettingItem(R.mipmap.notifi_ble_viber,
						ResourceHelper.Companion.getString(R.string.notification_viber),
						true,
						isPackageOpen("com.viber.voip"),
						new NotifiToggleListener(2, this)),
				new SettingItem(R.mipmap.notifi_ble_skype,
						ResourceHelper.Companion.getString(R.string.notification_skype),
						true,
						isPackageOpen("com.skype.raider"),
						new NotifiToggleListener(3, this)),
				new SettingItem(R.mipmap.notifi_ble_outlook,
						ResourceHelper.Companion.getString(R.string.notification_outlook),
						true,
						isPackageOpen("com.microsoft.office.outlook"),
						new NotifiToggleListener(4, this)),
				new SettingItem(R.mipmap.notifi_ble_other,
						ResourceHelper.Companion.getString(R.string.notification_other),
						true,
						isPackageOpen("APP_PACKAGE_OTHEER"),
						new NotifiToggleListener(5, this))
		}));
		// The label reads "all off" only when every row is enabled. With one disabled row it reads
		// "all on", and an empty list leaves flag true.
		boolean flag = true;
		for (SettingItem settingsItem : settingsAdapter.getData()) {
			if (!settingsItem.isEnable()) {
				flag = false;
				break;
			}
		}
		ToolbarTextView ttv_selectAll = (ToolbarTextView) _$_findCachedViewById(R.id.ttv_selectAll);
		ttv_selectAll.setText(getString(flag ? R.string.notification_all_off : R.string.notification_all_on));
	}

	/**
	 * Linear, case-sensitive search that returns the first bean whose pkg equals pck, or null when
	 * none matches.
	 */
	public final NotificationBean findBean(String pck) {
		for (NotificationBean bean : notifications) {
			if (StringsKt.equals(bean.getPkg(), pck, false)) {
				return bean;
			}
		}
		return null;
	}

	/**
	 * A package with no stored bean, or a bean whose isOpen is null, counts as on. A package never
	 * saved therefore shows its switch enabled.
	 */
	public final boolean isPackageOpen(String pck) {
		boolean res = true;
		NotificationBean notifiBean = findBean(pck);
		if (notifiBean != null) {
			Boolean isOpen = notifiBean.isOpen();
			if (isOpen != null) {
				res = isOpen;
			}
		}
		return res;
	}

	public final void updateSwitch(final boolean enabled, final String pck) {
		// selects the stored bean with the given package
		class PkgQuery extends Lambda implements Function1 {
			final boolean enabled;
			final String pck;
			final Ref.ObjectRef notifiRef;

			@Override
			public Object invoke(Object o) {
				RealmQuery receiver = (RealmQuery) o;
				receiver.g("pkg", pck);
				return Unit.INSTANCE;
			}

			PkgQuery(Ref.ObjectRef objectRef, String str, boolean z) {
				super(1);
				this.notifiRef = objectRef;
				this.pck = str;
				this.enabled = z;
			}
		}

		// The bean sits in a Ref.ObjectRef so the same holder can be handed to PkgQuery.
		Ref.ObjectRef<NotificationBean> notifiRef = new Ref.ObjectRef<>();
		notifiRef.element = findBean(pck);
		// If the package is not in notifications, nothing is written and the label keeps its
		// current text.
		if (notifiRef.element != null) {
			RealmExtensionsKt.b(notifiRef.element, new PkgQuery(notifiRef, pck, enabled));
			AppLogger.Companion.log("通知开关改变  " + enabled + "  " + pck + "    ");
			// index is never −1 here, because the bean was just found in this list. The old entry
			// is replaced by a new bean with the new state, so later findBean calls see the
			// change.
			int index = notifications.indexOf(notifiRef.element);
			NotificationBean bean = new NotificationBean(pck, enabled);
			notifications.set(index, bean);
			RealmExtensionsKt.p(bean);
			List<SettingItem> items = settingsAdapter.getData();
			// The label is recomputed only when the stored list has one bean for each row
			// (fifteen). The first bean with isOpen exactly FALSE sets "all on" and returns. If
			// none is FALSE, the label ends as "all off", and a null isOpen does not count as off.
			if (!notifications.isEmpty() && notifications.size() == items.size()) {
				for (NotificationBean notification : notifications) {
					if (Objects.equals(notification.isOpen(), Boolean.FALSE)) {
						ToolbarTextView opentv = (ToolbarTextView) _$_findCachedViewById(R.id.ttv_selectAll);
						opentv.setText(getString(R.string.notification_all_on));
						return;
					} else {
						ToolbarTextView offtv = (ToolbarTextView) _$_findCachedViewById(R.id.ttv_selectAll);
						offtv.setText(getString(R.string.notification_all_off));
					}
				}
			}
		}
	}

	@Override
	public void _$_clearFindViewByIdCache() {
		if (this._$_findViewCache != null) this._$_findViewCache.clear();
	}


	@Override
	public View _$_findCachedViewById(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View) this._$_findViewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this._$_findViewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		// clicks are handled by the listeners set in initView
	}
}
