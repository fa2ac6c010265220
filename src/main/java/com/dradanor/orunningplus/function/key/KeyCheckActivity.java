/*
 * Screen for checking a test key. Tapping btn_check reads et_key and, when the otav2_url config
 * value is an http or https address, calls ApiService.checkKey on that base URL with the app id
 * and version code. Success, error and completion go to the key-check consumers, and the
 * completion action also receives the typed key. btn_reset uses ResetClickListener to blank
 * TEST_KEY_VALUE, and any stored value is put back into et_key when the screen opens. The rest of
 * initView tints the toolbar, buttons, field and background from the theme, using a gradient for
 * the gray theme.
 */
package com.dradanor.orunningplus.function.key;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import k.n.f.a0.k_2;
import app.main.core.ViewIds;
import lib.app.core.feature.keycheck.KeyCheckAction;
import app.startup.KeyTestErrorConsumer;
import lib.app.core.feature.keycheck.KeyCheckSuccessConsumer;
import lib.app.core.feature.network.service.api.ApiService;
import app.util.AppLogger;
import app.main.core.util.ColorUtils;
import app.core.main.util.DateFormatter;
import app.main.core.util.PreferenceHelper;
import app.base.common.util.RetrofitClient;
import kotlin.text.StringsKt;

public final class KeyCheckActivity extends BaseActivity {
    /**
     * Same id-to-View cache as the other screens: created lazily, and null results are
     * re-searched.
     */
    public HashMap _$_findViewCache;
    /**
     * Captured when the activity object is constructed.
     */
    public long startTime = DateFormatter.INSTANCE.currentTimeMillis();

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
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onClick(View view) {
        // Only checks the argument; the button handlers are attached in initView.
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void initView() {
        String string = getString(R.string.key_test_check);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_test_check)");
        initToolbar(string, true);
        ((Button) _$_findCachedViewById(ViewIds.btn_check)).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EditText editText = (EditText) KeyCheckActivity.this._$_findCachedViewById(ViewIds.et_key);
                Intrinsics.checkNotNullExpressionValue(editText, "et_key");
                Editable text = editText.getText();
                boolean isEmpty = false;
                // A null text and a zero-length text both count as empty and lead to the cant_null
                // toast below.
                if (text == null || text.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    KeyCheckActivity keyCheckActivity = KeyCheckActivity.this;
                    // Captured now so KeyCheckAction gets the key as typed at the moment of the
                    // tap.
                    String key = text.toString();
                    Objects.requireNonNull(keyCheckActivity);
                    AppLogger.Companion.log(" getServiceTime ");
                    k_2 remoteConfig = OSportApplciation.Companion.getRemoteConfig();
                    remoteConfig.a();
                    String string = remoteConfig.c("otav2_url");
                    Intrinsics.checkNotNullExpressionValue(string, "firebaseRemoteConfig.getString(key)");
                    // An empty URL ends the click silently, with no request and no toast.
                    if (string.length() > 0) {
                        Intrinsics.checkNotNullParameter(string, "str");
                        // Only query the server when the configured URL is an http(s) address
                        if (!StringsKt.startsWith(string, "https", false) ? StringsKt.startsWith(string, "http", false) : true) {
                            RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                            ((ApiService) RetrofitClient.RetrofitBuilder.baseUrl(string).create(ApiService.class)).checkKey(ColorUtils.INSTANCE.getAppId(keyCheckActivity), String.valueOf(ColorUtils.INSTANCE.getVersionCode(keyCheckActivity))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new KeyCheckSuccessConsumer(keyCheckActivity), KeyTestErrorConsumer.INSTANCE, new KeyCheckAction(keyCheckActivity, key));
                            return;
                        }
                        return;
                    }
                    return;
                }
                KeyCheckActivity.this.showToast(R.string.cant_null);
            }
        });
        ((Button) _$_findCachedViewById(ViewIds.btn_reset)).setOnClickListener(ResetClickListener.INSTANCE);
        // An empty default means nothing has been stored; any non-empty stored key is shown in
        // et_key.
        String str = PreferenceHelper.PrefsReader.get("TEST_KEY_VALUE", "");
        if (str.length() > 0) {
            ((EditText) _$_findCachedViewById(ViewIds.et_key)).setText(str);
        }
        // Theme colours are applied only when the theme defines a global text colour.
        // getThemeColor() is null-checked again on every access.
        if ((getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()) != null) {
            ((RelativeLayout) _$_findCachedViewById(ViewIds.toolbar)).setBackgroundColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getNavBackColor()));
            ((ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title)).setTextColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            ((Button) _$_findCachedViewById(ViewIds.btn_check)).setTextColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            ((Button) _$_findCachedViewById(ViewIds.btn_reset)).setTextColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            ((EditText) _$_findCachedViewById(ViewIds.et_key)).setTextColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            ((EditText) _$_findCachedViewById(ViewIds.et_key)).setLinkTextColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            ((EditText) _$_findCachedViewById(ViewIds.et_key)).setHintTextColor(ColorUtils.INSTANCE.parseColor(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            // The gray theme needs at least two background colours for its left-to-right gradient;
            // other themes use only the first entry as a solid colour.
            if (Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "gray")) {
                int[] iArr = {ColorUtils.INSTANCE.parseColor(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0)), ColorUtils.INSTANCE.parseColor(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(1))};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.ll_key_check_bgk);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_key_check_bgk");
                linearLayout.setBackground(gradientDrawable);
            } else {
                ((LinearLayout) _$_findCachedViewById(ViewIds.ll_key_check_bgk)).setBackgroundColor(ColorUtils.INSTANCE.parseColor(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0)));
            }
        }
        // The back icon is tinted only when a nav image colour exists and the theme is not
        // "white".
        if ((getThemeColor() == null ? null : getThemeColor().getNavImageColor()) != null && !Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white")) {
            // The white resource colour is used only when navImageColor equals ""; otherwise
            // Color.parseColor is used, which throws IllegalArgumentException on a string it
            // cannot parse.
            String navImageColor = getThemeColor() == null ? null : getThemeColor().getNavImageColor();
            ((ImageView) _$_findCachedViewById(ViewIds.iv_back)).setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? ContextCompat.getColor(this, com.just.agentweb.R.color.white) : Color.parseColor(navImageColor));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_key_check;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initData() {
    }
}
