// Stand-in for the obfuscated name under which the code calls Alerter's Alerter; the code is in
// com.tapadoo.alerter.Alerter. a(activity) is create, field b the alert, b() show.
package k.a0.a;

import android.app.Activity;

import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;

public class d extends Alerter {
    /** the alert to show */
    public final Alert b;

    protected d(Activity activity) {
        super(activity);
        b = getAlert();
    }

    public static d a(Activity activity) {
        return new d(activity);
    }

    public Alert b() {
        return show();
    }
}
