/*
 * Screen that turns a typed suggestion into an email. In initView, tapping cd_submit reads
 * et_message; if it is non-empty, the handler builds a SENDTO mailto intent addressed to the
 * support_email_feedback value from getRemoteConfig(). The message becomes the body and the app
 * version name goes in the subject, and the intent is opened through a chooser. An empty message
 * only shows the tip_describe toast. Views are looked up through a lazily created id-to-View
 * cache.
 */
package com.dradanor.orunningplus.function.help.suggestion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.main.core.ViewIds;
import app.util.AppLogger;
import app.main.core.util.ColorUtils;

public final class GiveSuggestionActivity extends BaseActivity {
    /**
     * Maps view id to View; stays null until the first cached lookup.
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
        // Created on first use, so clearing before any lookup does nothing.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // On a miss the result is stored even if null; a null entry reads back as a miss, so that
        // id is searched again next time.
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onClick(View view) {
        // Only checks the argument; the real submit handler is attached to cd_submit in initView.
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void initView() {
        String string = getString(R.string.give_suggestion);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.give_suggestion)");
        initToolbar(string, true);
        ((CardView) _$_findCachedViewById(ViewIds.cd_submit)).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EditText editText = (EditText) GiveSuggestionActivity.this._$_findCachedViewById(ViewIds.et_message);
                Intrinsics.checkNotNullExpressionValue(editText, "et_message");
                // Only a zero-length text counts as empty, so a message of just spaces is still
                // sent.
                if (!(editText.getText().toString().length() == 0)) {
                    Activity activity = GiveSuggestionActivity.this;
                    String message = editText.getText().toString();
                    Objects.requireNonNull(activity);
                    // SENDTO with mailto data limits the chooser to apps that handle mailto links.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    String string = OSportApplciation.Companion.getRemoteConfig().c("support_email_feedback");
                    Intrinsics.checkNotNullExpressionValue(string, "OSportApplciation.getRem…y.support_email_feedback)");
                    AppLogger.Companion.log("sendMail " + string);
                    intent.setData(Uri.parse("mailto:" + string));
                    // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{string});
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // Subject is " Android " followed by the version name, leading space included.
                    intent.putExtra("android.intent.extra.SUBJECT", " Android " + ColorUtils.INSTANCE.getVersionName(activity));
                    // The chooser, titled with choose_email, lets the user pick the mail app
                    // instead of using a default.
                    Intent chooser = Intent.createChooser(intent, activity.getString(R.string.choose_email));
                    activity.startActivity(chooser);
                } else {
                    GiveSuggestionActivity.this.showToast(R.string.tip_describe);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_suggestion;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initData() {
    }
}
