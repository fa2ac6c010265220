package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lib.app.core.constants.NotificationConstants;

// The switch of one app's row on the notification screen; the code names the app (6 calls, 7 SMS, 8-14 QQ to
// Instagram, 0-5 LinkedIn to "other").
public final class NotifiToggleListener extends Lambda implements Function1 {
    private static final String[] PACKAGES = {"com.linkedin.android", "jp.naver.line.android", "com.viber.voip",
            "com.skype.raider", "com.microsoft.office.outlook", "APP_PACKAGE_OTHEER", null, null, "com.tencent.mobileqq",
            "com.tencent.mm", "com.facebook.katana", "com.facebook.orca", "com.twitter.android", "com.whatsapp",
            "com.instagram.android"};
    /** How many apps have a switch. */
    public static final int COUNT = PACKAGES.length;

    public final int code;
    public final NotifiManagerActivity activity;

    public NotifiToggleListener(int code, NotifiManagerActivity activity) {
        super(1);
        this.code = code;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object checked) {
        toggle(activity, packageOf(code), (Boolean) checked);
        return Unit.INSTANCE;
    }

    /** The package whose notifications the switch of this code governs. */
    public static String packageOf(int code) {
        if (code == 6) {
            ResolveInfo dialer = OSportApplciation.Companion.getContext().getPackageManager().resolveActivity(new Intent(Intent.ACTION_DIAL), 0);
            return dialer != null ? dialer.activityInfo.packageName : Intent.ACTION_DIAL;
        }
        return code == 7 ? NotificationConstants.getSMS() : PACKAGES[code];
    }

    /**
     * Stores the app's switch. An app with no record yet counts as on; its record is made in that state first, since
     * updateSwitch changes recorded apps only.
     */
    public static void toggle(NotifiManagerActivity activity, String pkg, boolean enabled) {
        if (activity.findBean(pkg) == null) {
            NotificationBean bean = new NotificationBean(pkg, true);
            RealmExtensionsKt.p(bean);
            activity.notifications.add(bean);
        }
        activity.updateSwitch(enabled, pkg);
    }
}
