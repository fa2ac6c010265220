/*
 * A zero-argument Kotlin function object that starts one settings screen from the captured
 * Context, chosen by type, and returns Unit. Types 1 and 2 open the same activity and differ only
 * in the RemindType extra they pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;

import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;

// Type 0 opens the display settings, 1 and 2 the reminder settings, 3 the gesture settings.
public final class NavigateLambda extends Lambda implements Function0 {
    public final int type;
    public final Object context;

    public NavigateLambda(int type, Object context) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                Intent intent = new Intent((Context) this.context, ReminderSetActivity.class);
                // Type 1 sends RemindType 0 and type 2 sends 3. The extra is the only difference
                // between the two launches.
                intent.putExtra("RemindType", 0);
                ((Context) this.context).startActivity(intent);
            } else if (i == 2) {
                Intent intent2 = new Intent((Context) this.context, ReminderSetActivity.class);
                intent2.putExtra("RemindType", 3);
                ((Context) this.context).startActivity(intent2);
            } else if (i == 3) {
                Intent intent3 = new Intent((Context) this.context, GestureActivity.class);
                ((Context) this.context).startActivity(intent3);
            } else {
                // Any type outside 0 to 3 throws a NullPointerException.
                throw null;
            }
        } else {
            ((Context) this.context).startActivity(new Intent((Context) this.context, DisplaySetActivity.class));
        }
        // Function0 must return a value, so Unit.INSTANCE stands in for "no result".
        return Unit.INSTANCE;
    }
}
