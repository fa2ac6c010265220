package app.main.core.feature.notification;

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;

import unnamed.NotifiToggleListener;

/**
 * "All on" / "all off" on the notification screen: every app's switch is stored in the chosen state, on the
 * screen's thread (updateSwitch also sets the screen's label).
 */
public final class SelectAllRunnable implements Runnable {
    public final NotifiManagerActivity activity;
    public final boolean select;

    public SelectAllRunnable(NotifiManagerActivity activity, boolean select) {
        this.activity = activity;
        this.select = select;
    }

    @Override
    public void run() {
        String[] packages = new String[NotifiToggleListener.COUNT];
        for (int code = 0; code < packages.length; code++) {
            packages[code] = NotifiToggleListener.packageOf(code);
        }
        activity.runOnUiThread(() -> {
            for (String pkg : packages) {
                NotifiToggleListener.toggle(activity, pkg, select);
            }
        });
    }
}
