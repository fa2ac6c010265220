/*
 * Completion Action that saves the shared supported flag under device_support_contact and logs it
 * at error level. It posts contacts_device_support only when the flag is true.
 */
package app.startup;

import kotlin.jvm.internal.Ref;

import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;

import app.util.TextHelpers;

public final class SupportContactsAction implements io.reactivex.functions.Action {
    public final Ref.BooleanRef supported;

    public SupportContactsAction(Ref.BooleanRef supported) {
        this.supported = supported;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The flag is read only when the stream completes, so it reflects whatever earlier
        // callbacks set on the same BooleanRef. A flag still false is saved as false, and nothing
        // is posted.
        boolean supportsContacts = this.supported.element;
        PreferenceHelper.prefs.put("device_support_contact", Boolean.valueOf(supportsContacts));
        AppLogger.Companion.error(TextHelpers.newBuilderFrom("getFunDoSupportContacts: isSupportContacts 网络 = ").append(this.supported.element).toString());
        if (this.supported.element) {
            TextHelpers.sendTextMessage("contacts_device_support", org.greenrobot.eventbus.EventBus.getDefault());
        }
    }
}
