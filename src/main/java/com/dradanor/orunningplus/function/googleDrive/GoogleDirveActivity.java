/*
 * Settings screen that links the app to a Google Drive account and manages Drive backup options
 * through a presenter. initView creates a GoogleDrivePresenter and wires each control. The
 * authorize, sync, delete and sign-out buttons open a confirmation dialog whose listener carries
 * on the action, while the interval row opens a picker. initView then checks for an already
 * signed-in account holding the drive.file scope and applies theme colours. The GoogleDriveView
 * methods such as showLoggedInState, setAccountEmail and setLastTimeText update the screen, and
 * sign-in results come back through onActivityResult under REQUEST_CODE_SIGN_IN. onDestroy
 * detaches and clears the presenter, and each use of it here is null-checked.
 */
package com.dradanor.orunningplus.function.googleDrive;

import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.PickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.PickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.drive.ui.BasePresenter;
import app.drive.ui.DeleteDataListener;
import app.drive.ui.DrivePickerListener;
import app.drive.ui.GoogleDrivePresenter;
import app.drive.ui.GoogleDriveView;
import app.drive.ui.LoginReminderListener;
import app.drive.ui.SignInFailureListener;
import app.drive.ui.SignInSuccessListener;
import app.drive.ui.SignOutListener;
import app.drive.ui.SyncStartListener;
import app.util.AppLogger;
import app.main.core.util.ThemeColorHelper;
import k.n.a.b.b.e.h.a;
import k.n.a.b.b.e.h.d.f;
import k.n.a.b.e.n.o.b;

public final class GoogleDirveActivity extends BaseActivity implements GoogleDriveView {
    /**
     * These start as colour resource ids. initView overwrites both with resolved colour ints in
     * either theme branch, so the picker, which reads them on click, receives colour values.
     */
    public int cellBackgroundColor = R.color.colorPrimary;
    public int textColor = R.color.white_date_text_color;

    /**
     * Builds sign-in options by copying each field of the default GoogleSignInOptions.a into
     * locals, extending its scope set, and calling the GoogleSignInOptions constructor directly.
     * It returns a client of type a built from this activity and those options.
     */
    public final a getGoogleSignInClient() {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.a;
        // initial builder collections, replaced below
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // The scopes are copied into a new set so that adding and removing below leaves the
        // default options' own collection untouched.
        Set<Scope> scopes = new HashSet<>(defaultOptions.i);
        boolean serverAuthCodeRequested = defaultOptions.l;
        boolean forceCodeForRefreshToken = defaultOptions.m;
        boolean idTokenRequested = defaultOptions.k_3;
        String serverClientId = defaultOptions.n;
        Account account = defaultOptions.j;
        String hostedDomain = defaultOptions.o;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.x(defaultOptions.p);
        String logSessionId = defaultOptions.q;
        // Scope c and the drive.file scope are added to the copied defaults. Because the target is
        // a set, a scope the defaults already hold is not duplicated.
        scopes.add(GoogleSignInOptions.c);

        Scope scope = new Scope("https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = new Scope[0];
        scopes.add(scope);
        scopes.addAll(Arrays.asList(extraScopes));
        // Scope e is dropped only when f is also present. A set with e but no f keeps it.
        if (scopes.contains(GoogleSignInOptions.f)) {
            Scope redundantScope = GoogleSignInOptions.e;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        // By this point the set always holds at least the drive.file scope, so it is never empty
        // and the test reduces to idTokenRequested alone.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.d);
        }

        // The set is turned into a list for the constructor. HashSet iteration order is
        // unspecified, so the scope order in the list is not stable across runs.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        Intrinsics.checkNotNullExpressionValue(gso, "GoogleSignInOptions.Buil…LE))\n            .build()");

        a googleSignInClient = new a(this, gso);
        Intrinsics.checkNotNullExpressionValue(googleSignInClient, "GoogleSignIn.getClient(this, googleSignInOptions)");
        return googleSignInClient;
    }
    /**
     * The static block sets this to 0, and onActivityResult treats request code 0 as a sign-in
     * result.
     */
    public static final int REQUEST_CODE_SIGN_IN;
    public BasePresenter presenter;

    static {
        REQUEST_CODE_SIGN_IN = 0;
    }

    /**
     * Any object that is not a BasePresenter makes the cast throw ClassCastException.
     */
    public void setPresenter(Object p) {
        presenter = (BasePresenter) p;
    }



    @Override
    public void initView() {
        // The presenter is created here and receives this activity as its view, replacing any
        // value stored earlier through setPresenter.
        presenter = new GoogleDrivePresenter(this);

        initToolbar(getString(R.string.settings_google_drive), true);

        String tip1=OSportApplciation.Companion.getContext().getResources().getString(R.string.google_drive_description1);
        String tip2=OSportApplciation.Companion.getContext().getResources().getString(R.string.google_drive_description2);
        String tip3=OSportApplciation.Companion.getContext().getResources().getString(R.string.google_drive_description3);
        // The three descriptions are joined with no separator, so each string must carry its own
        // spacing or line breaks.
        String tips = tip1 +tip2 +tip3;

        ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_drive_tip)).setText(tips);


        ((Button) _$_findCachedViewById(R.id.bt_google_dirve_authorize)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminder);
                String string1 = OSportApplciation.Companion.getContext().getResources().getString(R.string.drive_login_reminder);
                // A new dialog is built on every click. The login listener gets both the activity
                // and the dialog.
                CommonDialog builder = getDialog(GoogleDirveActivity.this,string,string1);

                setDiologColor(builder);
                builder.setOnClickBottomListener(new LoginReminderListener(GoogleDirveActivity.
                        this,builder));
                builder.show();

            }
        });

        ((LinearLayout) _$_findCachedViewById(R.id.ll_google_dirve_every_day)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strDriveAutomatic = OSportApplciation.Companion.getContext().getResources().getString(R.string.drive_automatic_title);
                // The array order fixes the picker positions: 3 days first, then 7, then 30.
                // Because setSelectOptions(0) is used below, the 3-day entry is preselected.
                String[]  types =new String[] {  OSportApplciation.Companion.getContext().getResources().getString(R.string.drice_every_3_days), OSportApplciation.Companion.getContext().getResources().getString(R.string.drice_every_7_days) , OSportApplciation.Companion.getContext().getResources().getString(R.string.drice_every_30_days)};

                List<String> typeTitleData = Arrays.asList(types);

                OptionsPickerBuilder builder = new OptionsPickerBuilder(GoogleDirveActivity.this, new DrivePickerListener(GoogleDirveActivity.this));
                // textColor and cellBackgroundColor are read at click time, after initView has
                // replaced the resource ids with colour ints.
                builder.setTitleColor(textColor);
                builder.setSubmitColor(getIconColor());
                builder.setCancelColor(getIconColor());
                builder.setTitleText(strDriveAutomatic);
                OptionsPickerView pvOptions  = builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .setSelectOptions(0).setCyclic(false, false, false)
                        .setSubmitText(getString(R.string.ok)).setCancelText(getString(R.string.button_cancel))
                                .setLabels(null, null, null)
                                .setTitleBgColor(cellBackgroundColor)
                                .setBgColor(cellBackgroundColor)
                                .build();
                // Only the first list is supplied and the other two are null, so the picker shows
                // one column of intervals.
                pvOptions.setNPicker(typeTitleData , null, null);
                pvOptions.show();
            }
        });


        ((ThemeTextView) _$_findCachedViewById(R.id.bt_google_dirve_start_syn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String string = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminder);
                String string1 = OSportApplciation.Companion.getContext().getResources().getString(R.string.drive_syning_loading);
                CommonDialog builder = getDialog(GoogleDirveActivity.this,string,string1);
                setDiologColor(builder);
                // The sync and delete listeners receive only the dialog, unlike the login and
                // sign-out listeners, which also receive the activity.
                builder.setOnClickBottomListener(new SyncStartListener(builder));
                builder.show();

            }
        });

        ((ThemeTextView) _$_findCachedViewById(R.id.bt_google_dirve_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String string = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminder);
                String string1 = OSportApplciation.Companion.getContext().getResources().getString(R.string.drive_delete_reminder);
                CommonDialog builder =  getDialog(GoogleDirveActivity.this,string,string1);

                setDiologColor(builder);
                builder.setOnClickBottomListener(new DeleteDataListener(builder));
                builder.show();
            }
        });

        ((ThemeTextView) _$_findCachedViewById(R.id.bt_google_dirve_sign_out)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String string = OSportApplciation.Companion.getContext().getResources().getString(R.string.reminder);
                String string1 = OSportApplciation.Companion.getContext().getResources().getString(R.string.drive_logout_reminder);
                CommonDialog builder =  getDialog(GoogleDirveActivity.this,string,string1);
                setDiologColor(builder);
                builder.setOnClickBottomListener(new SignOutListener(GoogleDirveActivity.this,builder));
                builder.show();
            }
        });

        ((SwitchButton) _$_findCachedViewById(R.id.sb_google_dirve_every_syn)).setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
                // The field is read when the switch changes. After onDestroy it is null, so a
                // toggle at that point is dropped.
                BasePresenter presenter = GoogleDirveActivity.this.presenter;
                if(presenter!=null){

                    presenter.setAutoSync(z);
                }
            }
        });

        // Only the drive.file scope is required, so an account that was signed in without it is
        // not treated as linked.
        Set<Scope> requiredScopes = new HashSet<>(1);
        Scope scope_drive_file =new Scope("https://www.googleapis.com/auth/drive.file");
        requiredScopes.add(scope_drive_file);
        GoogleSignInAccount account = p.a.b.b.g.h.P(this);
        // When the account is null or lacks the scope, no state is pushed to the presenter here.
        if (account != null && account.t().containsAll(requiredScopes)) {
            AppLogger.Companion.log("isSignIn: 已登录");

            BasePresenter presenter = this.presenter;
            if(presenter!=null){

                presenter.updateSignInState(account);
            }
        }
        DataColorBean themeColor = getThemeColor();
        // Theme colours are applied only when a theme exists and has a global text colour;
        // otherwise the fallback branch only resolves the two colour fields.
        if (themeColor != null&&themeColor.getGlobalTextColor()!=null) {
            ThemeColorHelper.CardColorHelper cardColorHelper = ThemeColorHelper.CardColorHelper.INSTANCE;
            ((RelativeLayout) _$_findCachedViewById(R.id.toolbar)).setBackgroundColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
            ((ToolbarTextView) _$_findCachedViewById(R.id.toolbar_title)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_drive_tip)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));

            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_drive_tip1)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_dirve_gmail)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_dirve_last_time)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null))      ;
            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_drive_tip2)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_dirve_every_day)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ThemeTextView) _$_findCachedViewById(R.id.tv_google_drive_tip3)).setTextColor(cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));

            // The fields change here from resource ids to colour ints taken from the theme.
            cellBackgroundColor =   cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null);
            textColor =	cardColorHelper.toColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null);

            // Under the "gray" theme, the background becomes a left-to-right gradient of the first
            // two background colours, so that list needs at least two entries or get(1) throws. A
            // null list passes null for both ends.
            if (Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "gray")) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
			cardColorHelper.toColor(getBackGroundColorLists()!=null? getBackGroundColorLists().get(0):null),cardColorHelper.toColor(getBackGroundColorLists()!=null?getBackGroundColorLists().get(1):null)});

                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_google_bgk);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_google_bgk");
                linearLayout.setBackground(gradientDrawable);
            } else {

                // Every theme other than "gray" gets a solid background from the first background
                // colour.
                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_google_bgk);
	         linearLayout.setBackgroundColor(cardColorHelper.toColor(getBackGroundColorLists()!=null?getBackGroundColorLists().get(0):null));
            }
        }else {
            // Resolving the resource ids here means both branches leave the fields holding colour
            // ints rather than ids.
            cellBackgroundColor = ContextCompat.getColor(this,R.color.colorPrimary);
            textColor =ContextCompat.getColor(this,R.color.white_date_text_color);
        }
        // The back icon is tinted only when a nav image colour exists and the theme is not
        // "white". An empty string gives white, and a value such as "#FF8800" is parsed. A string
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (getThemeColor() != null&&getThemeColor().getNavImageColor()!=null&&!Intrinsics.areEqual(getThemeColor().getThemeName(), "white")) {

            ((ImageView) _$_findCachedViewById(R.id.iv_back)).setColorFilter(Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getNavImageColor() : null,
                    "") && TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getNavImageColor() : null) ? ContextCompat.getColor(this, com.just.agentweb.R.color.white) : Color.parseColor(getThemeColor() != null ? getThemeColor().getNavImageColor() : null));
        }

    }

    @Override
    public void initData() {
        // loadData runs only if the presenter created in initView is still set; otherwise nothing
        // loads.
        BasePresenter presenter = this.presenter;
        if(presenter!=null){

            presenter.loadData();
        }
    }

    @Override
    public void initInfo() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_google_dirve;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are left to the superclass call above.
        if (requestCode ==  REQUEST_CODE_SIGN_IN) {
            k.n.a.b.e.o.a ignored = f.a;
            k.n.a.b.b.e.h.c result;
            // With no result intent there is no account, and the outcome carries Status.c.
            if (data == null) {
                result = new k.n.a.b.b.e.h.c(null, Status.c);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // With no account extra, the status extra is kept, falling back to Status.c when
                // it too is absent. With an account present, Status.a_4 is used whatever the
                // status extra says.
                if (signedInAccount == null) {
                    result = new k.n.a.b.b.e.h.c(null, status == null ? Status.c : status);
                } else {
                    result = new k.n.a.b.b.e.h.c(signedInAccount, Status.a_4);
                }
            }
            GoogleSignInAccount googleSignInAccount = result.b;
            k.n.a.b.p.i task;
            // The task is built from the account via B0 only when result.a.w() holds and the
            // account is non-null. Otherwise A0 builds it from N applied to the status.
            if (result.a.w() && googleSignInAccount != null) {
                task = b.B0(googleSignInAccount);
            } else {
                task = b.A0(p.a.b.b.g.h.N(result.a));
            }
            Intrinsics.checkNotNullExpressionValue(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
            // The listeners are attached first, so a failed sign-in still reaches the failure listener.
            task.e(new SignInSuccessListener<>(this));
            task.c(new SignInFailureListener(this));
            Intrinsics.checkNotNullExpressionValue(task, "task.addOnSuccessListene…oogle()\n                }");
            try {
                // If this call or the presenter update throws, the exception goes no further than
                // this method.
                GoogleSignInAccount account = (GoogleSignInAccount) task.l(k.n.a.b.e.k.b.class);
                // Besides the success listener, this block hands the account to the presenter
                // directly, provided one is still attached.
                BasePresenter  presenter =this.presenter;
                if(presenter!=null){
                    // The null check on account runs only when a presenter is present.
                    Intrinsics.checkNotNullExpressionValue(account, "result");
                    presenter.updateSignInState(account);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showLoggedInState() {
        // The logged-in panel and the authorize button are shown alternately, so exactly one of
        // them is visible after this call or showLoggedOutState.
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_google_dirve_logged);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_google_dirve_logged");
        linearLayout.setVisibility(View.VISIBLE);
        Button button = (Button) _$_findCachedViewById(R.id.bt_google_dirve_authorize);
        Intrinsics.checkNotNullExpressionValue(button, "bt_google_dirve_authorize");
        button.setVisibility(View.GONE);
    }

    @Override
    public void showLoggedOutState() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_google_dirve_logged);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_google_dirve_logged");
        linearLayout.setVisibility(View.GONE);
        Button button = (Button) _$_findCachedViewById(R.id.bt_google_dirve_authorize);
        Intrinsics.checkNotNullExpressionValue(button, "bt_google_dirve_authorize");
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick( View v) {
        // Only the null check runs; this handler takes no action for any view.
        Intrinsics.checkNotNullParameter(v, "v");
    }


    @Override
    public void setEverySyncChecked(boolean z) {

        // Sets the auto-sync switch from presenter state.
        SwitchButton switchButton = (SwitchButton) _$_findCachedViewById(R.id.sb_google_dirve_every_syn);
        Intrinsics.checkNotNullExpressionValue(switchButton, "sb_google_dirve_every_syn");
        switchButton.setChecked(z);
    }

    @Override
    public void setAccountEmail(String str) {
        // A null string is rejected with an exception before the text view is touched, and the
        // same check guards the two setters below.
        Intrinsics.checkNotNullParameter(str, "str");
        TextView textView = (ThemeTextView) _$_findCachedViewById(R.id.tv_google_dirve_gmail);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_google_dirve_gmail");
        textView.setText(str);
    }

    @Override
    public void setEveryDayText(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        TextView textView = (ThemeTextView) _$_findCachedViewById(R.id.tv_google_dirve_every_day);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_google_dirve_every_day");
        textView.setText(str);
    }

    @Override
    public void setLastTimeText(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        TextView textView = (ThemeTextView) _$_findCachedViewById(R.id.tv_google_dirve_last_time);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_google_dirve_last_time");
        textView.setText(str);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // The presenter is detached before it is cleared so it can drop its reference to this
        // view.
        BasePresenter  presenter =this.presenter;
        if(presenter!=null){

            presenter.detachView();
        }
        // With the field null, later switch changes and sign-in results skip presenter work
        // instead of reaching a detached presenter.
        this.presenter = null;

    }

    /**
     * Maps view ids to views looked up through _$_findCachedViewById. It is created on first use
     * and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing id stores null, and the next get returns null again, so lookups of absent
        // views repeat findViewById each time. Found views are reused until the cache is cleared.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
